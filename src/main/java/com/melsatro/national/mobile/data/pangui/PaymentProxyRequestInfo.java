/*
 * Describes the caller of a payment proxy request. Five of its seven fields start with values from
 * field initializers, while callingProcess and callingApplicationName stay null until set. Every
 * setter overwrites its field, so any default can be replaced for a single request.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

@Keep
public final class PaymentProxyRequestInfo {
    @SerializedName("CallerIdentity")
    private String callerIdentity = "eApp_Android";
    @SerializedName("CallingProcess")
    private String callingProcess;
    @SerializedName("CallingApplicationName")
    private String callingApplicationName;
    /**
     * These version strings are fixed literals, so they change only when edited here or replaced
     * through the setters.
     */
    @SerializedName("CallingInterfaceVersion")
    private String callingInterfaceVersion = "2.7.0";
    @SerializedName("CallingApplicationVersion")
    private String callingApplicationVersion = "4.4.1";
    @SerializedName("CallingHostOrWeblogicInstance")
    private String callingHostOrWeblogicInstance = "eApp_Mobile_App_Android";
    /**
     * Each construction calls UUID.randomUUID, giving every instance its own random 36-character
     * id in 8-4-4-4-12 hex groups; reusing one instance for two calls reuses the id. When Gson
     * builds this class through its no-argument constructor, the initializers run first and any
     * RequestId in the JSON then overwrites them.
     */
    @SerializedName("RequestId")
    private String requestId = UUID.randomUUID().toString();

    public final String getCallerIdentity() {
        return callerIdentity;
    }

    public final void setCallerIdentity(String callerIdentity) {
        this.callerIdentity = callerIdentity;
    }

    public final String getCallingProcess() {
        return callingProcess;
    }

    public final void setCallingProcess(String callingProcess) {
        this.callingProcess = callingProcess;
    }

    public final String getCallingApplicationName() {
        return callingApplicationName;
    }

    public final void setCallingApplicationName(String callingApplicationName) {
        this.callingApplicationName = callingApplicationName;
    }

    public final String getCallingInterfaceVersion() {
        return callingInterfaceVersion;
    }

    public final void setCallingInterfaceVersion(String callingInterfaceVersion) {
        this.callingInterfaceVersion = callingInterfaceVersion;
    }

    public final String getCallingApplicationVersion() {
        return callingApplicationVersion;
    }

    public final void setCallingApplicationVersion(String callingApplicationVersion) {
        this.callingApplicationVersion = callingApplicationVersion;
    }

    public final String getCallingHostOrWeblogicInstance() {
        return callingHostOrWeblogicInstance;
    }

    public final void setCallingHostOrWeblogicInstance(String callingHostOrWeblogicInstance) {
        this.callingHostOrWeblogicInstance = callingHostOrWeblogicInstance;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
