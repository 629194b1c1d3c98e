/*
 * Holds the service-side metadata returned with a payment media reply: the handler's version,
 * interface version, host or instance name, and the elapsed time of the method call. All four are
 * read from PascalCase JSON keys into plain strings and stay null when a key is absent. Nothing
 * here parses or compares them.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentProxyResponse {
    @SerializedName("ServiceHandlerVersion")
    private String serviceHandlerVersion;
    @SerializedName("ServiceHandlerInterfaceVersion")
    private String serviceHandlerInterfaceVersion;
    @SerializedName("ServiceHandlerHostOrWeblogicInstance")
    private String serviceHandlerHostOrWeblogicInstance;
    /**
     * The elapsed time stays a String, so any numeric use needs parsing by the caller, and this
     * class doesn't fix its unit.
     */
    @SerializedName("ServiceMethodElapsedTime")
    private String serviceMethodElapsedTime;

    public final String getServiceHandlerVersion() {
        return serviceHandlerVersion;
    }

    public final void setServiceHandlerVersion(String serviceHandlerVersion) {
        this.serviceHandlerVersion = serviceHandlerVersion;
    }

    public final String getServiceHandlerInterfaceVersion() {
        return serviceHandlerInterfaceVersion;
    }

    public final void setServiceHandlerInterfaceVersion(String serviceHandlerInterfaceVersion) {
        this.serviceHandlerInterfaceVersion = serviceHandlerInterfaceVersion;
    }

    public final String getServiceHandlerHostOrWeblogicInstance() {
        return serviceHandlerHostOrWeblogicInstance;
    }

    public final void setServiceHandlerHostOrWeblogicInstance(String serviceHandlerHostOrWeblogicInstance) {
        this.serviceHandlerHostOrWeblogicInstance = serviceHandlerHostOrWeblogicInstance;
    }

    public final String getServiceMethodElapsedTime() {
        return serviceMethodElapsedTime;
    }

    public final void setServiceMethodElapsedTime(String serviceMethodElapsedTime) {
        this.serviceMethodElapsedTime = serviceMethodElapsedTime;
    }
}
