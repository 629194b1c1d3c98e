/*
 * Rental states read by Gson: each @SerializedName equals the constant name, so JSON must match
 * exactly, and @Keep preserves the names under shrinking.
 */
package com.melsatro.national.mobile.data.enums;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum RentalState {
    @SerializedName("UPCOMING")       UPCOMING,
    @SerializedName("ARRIVING")       ARRIVING,
    @SerializedName("RETURNING_SOON") RETURNING_SOON,
    @SerializedName("ON_RENT")        ON_RENT,
    @SerializedName("OVER_DUE")       OVER_DUE,
    @SerializedName("RETURNED")       RETURNED,
    @SerializedName("PENDING_CONFIRMATION") PENDING_CONFIRMATION,
    @SerializedName("ON_REQUEST") ON_REQUEST,
    @SerializedName("VEHICLE_CHOSEN") VEHICLE_CHOSEN,
    @SerializedName("PENDING_ARRIVAL") PENDING_ARRIVAL,
    /**
     * A JSON string matching no constant deserializes to null in Gson, not to IGNORE.
     */
    @SerializedName("IGNORE") IGNORE
}
