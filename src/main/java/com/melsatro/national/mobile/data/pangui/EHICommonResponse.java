/*
 * Holds the common status block of a payment proxy reply: a status code string, a
 * PaymentProxyEHIBusinessMessage and a technical message string. Each is read from the PascalCase
 * JSON key named in its @SerializedName, and any field absent from the JSON stays null.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.melsatro.national.mobile.data.pangui.models.PaymentProxyEHIBusinessMessage;

@Keep
public final class EHICommonResponse {
    /**
     * Kept as a String, so no numeric parsing or range check happens here.
     */
    @SerializedName("StatusCode")
    private String statusCode;
    @SerializedName("BusinessMessage")
    private PaymentProxyEHIBusinessMessage businessMessage;
    @SerializedName("TechnicalMessage")
    private String technicalMessage;

    public final String getStatusCode() {
        return statusCode;
    }

    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public final PaymentProxyEHIBusinessMessage getBusinessMessage() {
        return businessMessage;
    }

    public final void setBusinessMessage(PaymentProxyEHIBusinessMessage businessMessage) {
        this.businessMessage = businessMessage;
    }

    public final String getTechnicalMessage() {
        return technicalMessage;
    }

    public final void setTechnicalMessage(String technicalMessage) {
        this.technicalMessage = technicalMessage;
    }
}
