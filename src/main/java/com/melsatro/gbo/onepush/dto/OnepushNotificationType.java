/*
 * Notification kinds that Gson maps from the JSON strings named in each SerializedName. UNKNOWN
 * has no JSON name and carries the FallbackEnumValue marker; it is also the starting type of
 * OnepushNotificationPreference.
 */
package com.melsatro.gbo.onepush.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import unnamed.FallbackEnumValue;

@Keep
public enum OnepushNotificationType {
    @SerializedName("STRETCH_FREEDAY") STRETCH_FREEDAY,
    @SerializedName("EXP_DL_RENT") EXP_DL_RENT,
    @SerializedName("EXP_DL") EXP_DL,
    @SerializedName("RETURN") RETURN,
    @SerializedName("LATE_RETURN") LATE_RETURN,
    @SerializedName("EXP_CC_RENT") EXP_CC_RENT,
    @SerializedName("EXP_CC") EXP_CC,
    @FallbackEnumValue UNKNOWN
}
