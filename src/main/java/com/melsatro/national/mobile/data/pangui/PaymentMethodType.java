/*
 * Eight payment method kinds, each serialized by Gson as its own constant name; UNKNOWN is an
 * ordinary constant with no special handling in this enum.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum PaymentMethodType {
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
    UNKNOWN;
}
