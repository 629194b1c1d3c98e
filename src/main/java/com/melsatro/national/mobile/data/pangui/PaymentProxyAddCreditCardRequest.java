/*
 * Wraps one ProcessPaymentMediaIdentificationRQ, so that when serialized with Gson the request
 * body is a JSON object whose single key ProcessPaymentMediaIdentificationRQ holds the nested
 * request; an unset inner request stays null.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentProxyAddCreditCardRequest {
    @SerializedName("ProcessPaymentMediaIdentificationRQ")
    private ProcessPaymentMediaIdentificationRQ processPaymentMediaIdentificationRQ;

    public final ProcessPaymentMediaIdentificationRQ getProcessPaymentMediaIdentificationRQ() {
        return processPaymentMediaIdentificationRQ;
    }

    public final void setProcessPaymentMediaIdentificationRQ(ProcessPaymentMediaIdentificationRQ processPaymentMediaIdentificationRQ) {
        this.processPaymentMediaIdentificationRQ = processPaymentMediaIdentificationRQ;
    }
}
