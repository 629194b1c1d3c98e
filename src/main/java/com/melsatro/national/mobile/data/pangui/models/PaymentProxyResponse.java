/*
 * Server-side handler details returned inside a payment proxy response, populated by Gson from the
 * JSON keys named in each SerializedName; Keep preserves the fields for that reflection. All four
 * fields are plain strings with no defaults, so any key the server leaves out reads back as null.
 * The accessors only pass values through.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentProxyResponse {

    @SerializedName("ServiceHandlerHostOrWeblogicInstance")
    public String serviceHandlerHostOrWeblogicInstance;

    @SerializedName("ServiceHandlerInterfaceVersion")
    public String serviceHandlerInterfaceVersion;

    @SerializedName("ServiceHandlerVersion")
    public String serviceHandlerVersion;

    /**
     * Kept as text exactly as received; nothing here parses it into a number or unit, so callers
     * that compare or sum it must convert it themselves.
     */
    @SerializedName("ServiceMethodElapsedTime")
    public String serviceMethodElapsedTime;

    public final String getServiceHandlerHostOrWeblogicInstance() {
        return this.serviceHandlerHostOrWeblogicInstance;
    }

    public final String getServiceHandlerInterfaceVersion() {
        return this.serviceHandlerInterfaceVersion;
    }

    public final String getServiceHandlerVersion() {
        return this.serviceHandlerVersion;
    }

    public final String getServiceMethodElapsedTime() {
        return this.serviceMethodElapsedTime;
    }

    public final void setServiceHandlerHostOrWeblogicInstance(String serviceHandlerHostOrWeblogicInstance) {
        this.serviceHandlerHostOrWeblogicInstance = serviceHandlerHostOrWeblogicInstance;
    }

    public final void setServiceHandlerInterfaceVersion(String serviceHandlerInterfaceVersion) {
        this.serviceHandlerInterfaceVersion = serviceHandlerInterfaceVersion;
    }

    public final void setServiceHandlerVersion(String serviceHandlerVersion) {
        this.serviceHandlerVersion = serviceHandlerVersion;
    }

    public final void setServiceMethodElapsedTime(String serviceMethodElapsedTime) {
        this.serviceMethodElapsedTime = serviceMethodElapsedTime;
    }
}
