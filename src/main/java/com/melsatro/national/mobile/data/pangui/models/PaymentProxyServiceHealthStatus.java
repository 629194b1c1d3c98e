/*
 * Availability report for a named service, read by Gson from the ServiceAvailableStatus and
 * ServiceName keys; both stay null when absent. The status is a free string rather than an enum,
 * so any value the server sends is accepted.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentProxyServiceHealthStatus {

    @SerializedName("ServiceAvailableStatus")
    public String serviceAvailableStatus;

    @SerializedName("ServiceName")
    public String serviceName;

    public final String getServiceAvailableStatus() {
        return this.serviceAvailableStatus;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final void setServiceAvailableStatus(String serviceAvailableStatus) {
        this.serviceAvailableStatus = serviceAvailableStatus;
    }

    public final void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
