/*
 * Kinds of payment method, each serialized under a JSON string equal to its own name; UNKNOWN is
 * an ordinary constant with no special handling here.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum PaymentProxyPaymentMethodType {
    @SerializedName("CREDIT")
    CREDIT,
    @SerializedName("GHOST")
    GHOST,
    @SerializedName("THIRD_PARTY")
    THIRD_PARTY,
    @SerializedName("VOUCHER")
    VOUCHER,
    @SerializedName("PREPAID")
    PREPAID,
    @SerializedName("CHARGECARD")
    CHARGECARD,
    @SerializedName("WEBCCARD")
    WEBCCARD,
    @SerializedName("UNKNOWN")
    UNKNOWN,
}
