/*
 * Wraps a single service account token string, written and read under the JSON key
 * ServiceAccountToken; it stays null until set.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class EHISecurityCredential {
    @SerializedName("ServiceAccountToken")
    private String serviceAccountToken;

    public final String getServiceAccountToken() {
        return serviceAccountToken;
    }

    public final void setServiceAccountToken(String serviceAccountToken) {
        this.serviceAccountToken = serviceAccountToken;
    }
}
