/*
 * Reward kinds that Gson maps from the JSON strings in SerializedName, plus UNKNOWN marked
 * FallbackEnumValue.
 */
package com.melsatro.gbo.customcommon.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import unnamed.FallbackEnumValue;

@Keep
public enum RewardType {
    @SerializedName("CREDITS") CREDITS,
    @SerializedName("PARTNER") PARTNER,
    @FallbackEnumValue UNKNOWN
}
