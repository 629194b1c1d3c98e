/*
 * Response body for the payment-media identification call, filled by Gson from JSON whose keys
 * match the SerializedName values; Keep protects the class from shrinking so reflection can still
 * find its fields. Every field is an object reference, so any key missing from the reply leaves
 * that field null, and callers must check before dereferencing. The getters and setters only read
 * and write the public fields and add no checks.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class PaymentProxyProcessPaymentMediaIdentificationRS {

    /**
     * Holds the whole JSON array as given, keeping element order and duplicates; it is null, not
     * empty, when the key is absent.
     */
    @SerializedName("AssociatedPaymentMediaRefId")
    public List<String> associatedPaymentMediaRefId;

    @SerializedName("CommonResponse")
    public PaymentProxyEHICommonResponse commonResponse;

    @SerializedName("PartialPrimaryAccount")
    public PaymentProxyEHIPartialPrimaryAccount partialPrimaryAccount;

    /**
     * Filled independently of the list above, so one may be present while the other is null.
     */
    @SerializedName("PaymentMediaReferenceIdentifier")
    public String paymentMediaReferenceIdentifier;

    @SerializedName("Response")
    public PaymentProxyResponse response;

    @SerializedName("ServiceHealthStatus")
    public PaymentProxyServiceHealthStatus serviceHealthStatus;

    public final List<String> getAssociatedPaymentMediaRefId() {
        return this.associatedPaymentMediaRefId;
    }

    public final PaymentProxyEHICommonResponse getCommonResponse() {
        return this.commonResponse;
    }

    public final PaymentProxyEHIPartialPrimaryAccount getPartialPrimaryAccount() {
        return this.partialPrimaryAccount;
    }

    public final String getPaymentMediaReferenceIdentifier() {
        return this.paymentMediaReferenceIdentifier;
    }

    public final PaymentProxyResponse getResponse() {
        return this.response;
    }

    public final PaymentProxyServiceHealthStatus getServiceHealthStatus() {
        return this.serviceHealthStatus;
    }

    public final void setAssociatedPaymentMediaRefId(List<String> associatedPaymentMediaRefId) {
        this.associatedPaymentMediaRefId = associatedPaymentMediaRefId;
    }

    public final void setCommonResponse(PaymentProxyEHICommonResponse commonResponse) {
        this.commonResponse = commonResponse;
    }

    public final void setPartialPrimaryAccount(PaymentProxyEHIPartialPrimaryAccount partialPrimaryAccount) {
        this.partialPrimaryAccount = partialPrimaryAccount;
    }

    public final void setPaymentMediaReferenceIdentifier(String paymentMediaReferenceIdentifier) {
        this.paymentMediaReferenceIdentifier = paymentMediaReferenceIdentifier;
    }

    public final void setResponse(PaymentProxyResponse response) {
        this.response = response;
    }

    public final void setServiceHealthStatus(PaymentProxyServiceHealthStatus serviceHealthStatus) {
        this.serviceHealthStatus = serviceHealthStatus;
    }
}
