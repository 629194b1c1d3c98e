/*
 * Assembles the body of a payment media identification request from four nested objects
 * (credential, payment media, caller info and locale) plus a numeric source system code. Gson
 * writes each nested object under its PascalCase key, and with Gson's default settings any part
 * left null is left out rather than written as null.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ProcessPaymentMediaIdentificationRQ {
    /**
     * As a primitive int, this serializes as 0 when never set instead of being left out.
     */
    @SerializedName("SourceSystemCode")
    private int sourceSystemCode;
    @SerializedName("SecurityCredential")
    private EHISecurityCredential securityCredential;
    @SerializedName("PaymentMedia")
    private EHIPaymentMedia paymentMedia;
    /**
     * Holding a PaymentProxyRequestInfo here means its generated RequestId is sent along with this
     * request.
     */
    @SerializedName("Request")
    private PaymentProxyRequestInfo request;
    @SerializedName("Locale")
    private PaymentProxyLocale locale;

    public final EHISecurityCredential getSecurityCredential() {
        return securityCredential;
    }

    public final void setSecurityCredential(EHISecurityCredential securityCredential) {
        this.securityCredential = securityCredential;
    }

    public final EHIPaymentMedia getPaymentMedia() {
        return paymentMedia;
    }

    public final void setPaymentMedia(EHIPaymentMedia paymentMedia) {
        this.paymentMedia = paymentMedia;
    }

    public final int getSourceSystemCode() {
        return sourceSystemCode;
    }

    public final void setSourceSystemCode(int sourceSystemCode) {
        this.sourceSystemCode = sourceSystemCode;
    }

    public final PaymentProxyRequestInfo getRequest() {
        return request;
    }

    public final void setRequest(PaymentProxyRequestInfo request) {
        this.request = request;
    }

    public final PaymentProxyLocale getLocale() {
        return locale;
    }

    public final void setLocale(PaymentProxyLocale locale) {
        this.locale = locale;
    }
}
