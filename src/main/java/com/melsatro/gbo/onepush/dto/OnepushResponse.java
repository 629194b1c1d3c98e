/*
 * Base response that carries a list of enriched messages and optional additional data. Every
 * constructor ends in the two-argument one, which rejects a null message list. The no-argument
 * constructor passes mask 3, so an object starts with an empty LinkedList and null additional
 * data.
 */
package com.melsatro.gbo.onepush.dto;

import androidx.annotation.Keep;

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class OnepushResponse {
    public OnepushAdditionalDataInResponse additionalData;
    public List<? extends GBOEnrichedMessage> messages;

    public OnepushResponse() {
        this(null, null, 3, null);
    }

    public OnepushResponse(List<? extends GBOEnrichedMessage> list, OnepushAdditionalDataInResponse onepushAdditionalDataInResponse) {
        Intrinsics.checkParameterIsNotNull(list, "messages");
        this.messages = list;
        this.additionalData = onepushAdditionalDataInResponse;
    }

    // Default-arguments constructor: bit 1 gives an empty message list, bit 2 no additional data.
    public OnepushResponse(List list, OnepushAdditionalDataInResponse onepushAdditionalDataInResponse, int mask, DefaultConstructorMarker marker) {
        // Mask 1 swaps in a new empty LinkedList and passes the additional data through; with bit
        // 1 clear, a null list reaches the two-argument constructor and throws.
        this((mask & 1) != 0 ? new LinkedList() : list, (mask & 2) != 0 ? null : onepushAdditionalDataInResponse);
    }

    final public OnepushAdditionalDataInResponse getAdditionalData() {
        return this.additionalData;
    }

    final public List<GBOEnrichedMessage> getMessages() {
        // The wildcard list is cast to a plain element type; every element it holds is a
        // GBOEnrichedMessage, so reads match.
        return (List<GBOEnrichedMessage>) this.messages;
    }

    final public void setAdditionalData(OnepushAdditionalDataInResponse onepushAdditionalDataInResponse) {
        this.additionalData = onepushAdditionalDataInResponse;
    }

    final public void setMessages(List<? extends GBOEnrichedMessage> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.messages = list;
    }
}
