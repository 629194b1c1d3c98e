/*
 * Wraps a single service account token string, bound to the JSON key ServiceAccountToken, with
 * Lombok accessors.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
public final class PaymentProxyEHISecurityCredential {

    @SerializedName("ServiceAccountToken")
    public String serviceAccountToken;
}
