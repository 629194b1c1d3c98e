/*
 * Caller-identification block attached to payment proxy requests and serialized by Gson under the
 * SerializedName keys. Most fields start with fixed defaults from their initializers, so a freshly
 * constructed instance already identifies the caller and only the application name and process
 * need setting. Setters overwrite those defaults, and no field is checked or locked after
 * construction.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

@Keep
public final class PaymentProxyRequestInfo {

    @SerializedName("CallerIdentity")
    public String callerIdentity = "eApp_Android";

    /**
     * This has no default, so it stays null and Gson omits the key unless a setter fills it; the
     * same holds for callingProcess.
     */
    @SerializedName("CallingApplicationName")
    public String callingApplicationName;

    /**
     * A fixed string default that follows no other setting; it changes only if this initializer is
     * edited or the setter is called.
     */
    @SerializedName("CallingApplicationVersion")
    public String callingApplicationVersion = "4.8.0";

    @SerializedName("CallingHostOrWeblogicInstance")
    public String callingHostOrWeblogicInstance = "eApp_Mobile_App_Android";

    @SerializedName("CallingInterfaceVersion")
    public String callingInterfaceVersion = "2.7.0";

    @SerializedName("CallingProcess")
    public String callingProcess;

    /**
     * Each instance generates a new random UUID string. Two requests built from separate objects
     * therefore carry different ids, while reusing one object repeats the same id; setRequestId
     * replaces it.
     */
    @SerializedName("RequestId")
    public String requestId = UUID.randomUUID().toString();

    public final String getCallerIdentity() {
        return this.callerIdentity;
    }

    public final String getCallingApplicationName() {
        return this.callingApplicationName;
    }

    public final String getCallingApplicationVersion() {
        return this.callingApplicationVersion;
    }

    public final String getCallingHostOrWeblogicInstance() {
        return this.callingHostOrWeblogicInstance;
    }

    public final String getCallingInterfaceVersion() {
        return this.callingInterfaceVersion;
    }

    public final String getCallingProcess() {
        return this.callingProcess;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final void setCallerIdentity(String callerIdentity) {
        this.callerIdentity = callerIdentity;
    }

    public final void setCallingApplicationName(String callingApplicationName) {
        this.callingApplicationName = callingApplicationName;
    }

    public final void setCallingApplicationVersion(String callingApplicationVersion) {
        this.callingApplicationVersion = callingApplicationVersion;
    }

    public final void setCallingHostOrWeblogicInstance(String callingHostOrWeblogicInstance) {
        this.callingHostOrWeblogicInstance = callingHostOrWeblogicInstance;
    }

    public final void setCallingInterfaceVersion(String callingInterfaceVersion) {
        this.callingInterfaceVersion = callingInterfaceVersion;
    }

    public final void setCallingProcess(String callingProcess) {
        this.callingProcess = callingProcess;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
