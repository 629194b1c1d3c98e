/*
 * Holds the parsed reply to a payment media identification request: service metadata, a health
 * status, a payment media reference identifier string, a common status block, the partial card
 * digits and a list of associated reference ids. Each nested part is read from its PascalCase key
 * and is null when that key is absent, so callers should check each one before use.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.melsatro.national.mobile.data.pangui.models.PaymentProxyServiceHealthStatus;

import java.util.List;

@Keep
public final class ProcessPaymentMediaIdentificationRS {
    @SerializedName("Response")
    private PaymentProxyResponse response;
    @SerializedName("ServiceHealthStatus")
    private PaymentProxyServiceHealthStatus serviceHealthStatus;
    /**
     * A single reference string, read from PaymentMediaReferenceIdentifier and kept separate from
     * the list of associated ids below.
     */
    @SerializedName("PaymentMediaReferenceIdentifier")
    private String paymentMediaReferenceIdentifier;
    @SerializedName("CommonResponse")
    private EHICommonResponse commonResponse;
    @SerializedName("PartialPrimaryAccount")
    private EHIPartialPrimaryAccount partialPrimaryAccount;
    /**
     * Unlike the lists in CountriesRS and RegionsRS, this one has no initializer, so it is null
     * rather than empty when the key is missing; the getter returns the stored list itself.
     */
    @SerializedName("AssociatedPaymentMediaRefId")
    private List<String> associatedPaymentMediaRefId;

    public final String getPaymentMediaReferenceIdentifier() {
        return paymentMediaReferenceIdentifier;
    }

    public final void setPaymentMediaReferenceIdentifier(String paymentMediaReferenceIdentifier) {
        this.paymentMediaReferenceIdentifier = paymentMediaReferenceIdentifier;
    }

    public final EHICommonResponse getCommonResponse() {
        return commonResponse;
    }

    public final void setCommonResponse(EHICommonResponse commonResponse) {
        this.commonResponse = commonResponse;
    }

    public final EHIPartialPrimaryAccount getPartialPrimaryAccount() {
        return partialPrimaryAccount;
    }

    public final void setPartialPrimaryAccount(EHIPartialPrimaryAccount partialPrimaryAccount) {
        this.partialPrimaryAccount = partialPrimaryAccount;
    }

    public final List<String> getAssociatedPaymentMediaRefId() {
        return associatedPaymentMediaRefId;
    }

    public final void setAssociatedPaymentMediaRefId(List<String> associatedPaymentMediaRefId) {
        this.associatedPaymentMediaRefId = associatedPaymentMediaRefId;
    }

    public final PaymentProxyResponse getResponse() {
        return response;
    }

    public final void setResponse(PaymentProxyResponse response) {
        this.response = response;
    }

    public final PaymentProxyServiceHealthStatus getServiceHealthStatus() {
        return serviceHealthStatus;
    }

    public final void setServiceHealthStatus(PaymentProxyServiceHealthStatus serviceHealthStatus) {
        this.serviceHealthStatus = serviceHealthStatus;
    }
}
