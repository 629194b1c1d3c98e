/*
 * Mirrors the add card request wrapper: the reply's top-level key
 * ProcessPaymentMediaIdentificationRS is read into one ProcessPaymentMediaIdentificationRS, which
 * stays null if that key is missing.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentProxyAddCreditCardResponse {
    @SerializedName("ProcessPaymentMediaIdentificationRS")
    private ProcessPaymentMediaIdentificationRS processPaymentMediaIdentificationRS;

    public final ProcessPaymentMediaIdentificationRS getProcessPaymentMediaIdentificationRS() {
        return processPaymentMediaIdentificationRS;
    }

    public final void setProcessPaymentMediaIdentificationRS(ProcessPaymentMediaIdentificationRS processPaymentMediaIdentificationRS) {
        this.processPaymentMediaIdentificationRS = processPaymentMediaIdentificationRS;
    }
}
