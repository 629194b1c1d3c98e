/*
 * Response body from RawPaymentProxyService, wrapping one media identification result under the
 * JSON key ProcessPaymentMediaIdentificationRS; Lombok adds its getter and setter.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
public final class PaymentProxyAddCreditCardResponse {

    @SerializedName("ProcessPaymentMediaIdentificationRS")
    public PaymentProxyProcessPaymentMediaIdentificationRS processPaymentMediaIdentificationRS;

}
