/*
 * Gson maps each constant to the identical JSON string, and @Keep stops shrinking from renaming
 * the constants.
 */
package com.melsatro.national.mobile.data.enums;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum ProductSelectedReasons {
    @SerializedName("REQUIRED_BY_PROFILE")
    REQUIRED_BY_PROFILE,
    @SerializedName("INCLUDED_BY_PROFILE")

    INCLUDED_BY_PROFILE,
    @SerializedName("REQUIRED_BY_CONTRACT")
    REQUIRED_BY_CONTRACT,
    @SerializedName("INCLUDED_BY_CONTRACT")
    INCLUDED_BY_CONTRACT,
    @SerializedName("EXCLUDED_BY_CONTRACT")
    EXCLUDED_BY_CONTRACT
}
