/*
 * Common status block of a payment proxy response, pairing a status code kept as a String with a
 * technical message and an optional structured PaymentProxyEHIBusinessMessage.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
public final class PaymentProxyEHICommonResponse {

    @SerializedName("BusinessMessage")
    public PaymentProxyEHIBusinessMessage businessMessage;

    @SerializedName("StatusCode")
    public String statusCode;

    @SerializedName("TechnicalMessage")
    public String technicalMessage;
}
