/*
 * Request body for a payment-media identification call, sent as JSON through Gson: each field's
 * SerializedName gives the exact key, and the Keep annotation stops the shrinker from renaming or
 * removing the class, so those reflective lookups still work. Callers fill the four nested objects
 * and the code with setters before serializing, and nothing here checks that they are set.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentProxyProcessPaymentMediaIdentificationRQ {

    @SerializedName("Locale")
    public PaymentProxyLocale locale;

    @SerializedName("PaymentMedia")
    public PaymentProxyEHIPaymentMedia paymentMedia;

    @SerializedName("Request")
    public PaymentProxyRequestInfo request;

    @SerializedName("SecurityCredential")
    public PaymentProxyEHISecurityCredential securityCredential;

    /**
     * This is a primitive, so it is written as 0 when never set, while object fields left null are
     * dropped under Gson's default settings.
     */
    @SerializedName("SourceSystemCode")
    public int sourceSystemCode;

    public final PaymentProxyLocale getLocale() {
        return this.locale;
    }

    public final PaymentProxyEHIPaymentMedia getPaymentMedia() {
        return this.paymentMedia;
    }

    public final PaymentProxyRequestInfo getRequest() {
        return this.request;
    }

    public final PaymentProxyEHISecurityCredential getSecurityCredential() {
        return this.securityCredential;
    }

    public final int getSourceSystemCode() {
        return this.sourceSystemCode;
    }

    public final void setLocale(PaymentProxyLocale locale) {
        this.locale = locale;
    }

    public final void setPaymentMedia(PaymentProxyEHIPaymentMedia paymentMedia) {
        this.paymentMedia = paymentMedia;
    }

    public final void setRequest(PaymentProxyRequestInfo request) {
        this.request = request;
    }

    public final void setSecurityCredential(PaymentProxyEHISecurityCredential securityCredential) {
        this.securityCredential = securityCredential;
    }

    public final void setSourceSystemCode(int sourceSystemCode) {
        this.sourceSystemCode = sourceSystemCode;
    }
}
