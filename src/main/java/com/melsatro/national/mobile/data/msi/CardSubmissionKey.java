/*
 * Two-field bean for a payment proxy token and URL. Both start null, and @Keep keeps the field
 * names intact so reflective JSON mapping still matches them.
 */
package com.melsatro.national.mobile.data.msi;

import android.support.annotation.Keep;

/**
 * Deserialized API response detailing information about the payment proxy.
 *
 */
@Keep
public final class CardSubmissionKey {
    private String paymentProxyToken;
    private String paymentProxyUrl;

    public final String getPaymentProxyToken() {
        return this.paymentProxyToken;
    }

    public final void setPaymentProxyToken(String paymentProxyToken) {
        this.paymentProxyToken = paymentProxyToken;
    }

    public final String getPaymentProxyUrl() {
        return this.paymentProxyUrl;
    }

    public final void setPaymentProxyUrl(String paymentProxyUrl) {
        this.paymentProxyUrl = paymentProxyUrl;
    }


}
