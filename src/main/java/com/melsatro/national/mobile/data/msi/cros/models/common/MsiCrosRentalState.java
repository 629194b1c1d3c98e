/*
 * Rental states that Gson maps to and from JSON strings through SerializedName. Each JSON string
 * matches its constant's name except for the last.
 */
package com.melsatro.national.mobile.data.msi.cros.models.common;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum MsiCrosRentalState {

    @SerializedName("UPCOMING")  UPCOMING,

    @SerializedName("ARRIVING") ARRIVING,

    @SerializedName("RETURNING_SOON") RETURNING_SOON,

    @SerializedName("ON_RENT") ON_RENT,

    @SerializedName("OVER_DUE") OVER_DUE,

    @SerializedName("RETURNED") RETURNED,

    @SerializedName("PENDING_CONFIRMATION") PENDING_CONFIRMATION,

    @SerializedName("ON_REQUEST") ON_REQUEST,

    @SerializedName("VEHICLE_CHOSEN") VEHICLE_CHOSEN,

    @SerializedName("PENDING_ARRIVAL") PENDING_ARRIVAL,

    @SerializedName("IGNORE") IGNORE,

    /**
     * The JSON spelling is CANCELLED while the constant is CANCELED, so name() here differs from
     * the value Gson reads and writes.
     */
    @SerializedName("CANCELLED") CANCELED;
}
