/*
 * Request body for RawPaymentProxyService that wraps one media identification request under the
 * JSON key ProcessPaymentMediaIdentificationRQ; Lombok adds its getter and setter.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
public final class PaymentProxyAddCreditCardRequest {

    @SerializedName("ProcessPaymentMediaIdentificationRQ")
    public PaymentProxyProcessPaymentMediaIdentificationRQ processPaymentMediaIdentificationRQ;
}
