/*
 * Whether a payment card is for business or leisure use, serialized by its name.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum PaymentProxyPaymentCardUseType {
    @SerializedName("BUSINESS")
    BUSINESS,
    @SerializedName("LEISURE")
    LEISURE,
}
