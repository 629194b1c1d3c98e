/*
 * Two card use categories, each serialized by Gson as its own constant name.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum PaymentCardUseType {
    @SerializedName("BUSINESS")
    BUSINESS,
    @SerializedName("LEISURE")
    LEISURE;
}
