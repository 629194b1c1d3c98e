/*
 * Lists the reasons a rental can be ineligible; each @SerializedName sets the string Gson writes
 * for that constant and matches on reading, so "UNSUPPORTED_MOP" becomes
 * UNSUPPORTED_METHOD_OF_PAYMENT. EligibilityInformation parcels these by Java constant name
 * instead, and the two spellings differ for several constants.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum IneligibilityReason {
    @SerializedName("UNSUPPORTED_LOS")
    UNSUPPORTED_LEVEL_OF_SERVICE,
    @SerializedName("LONG_TERM_RENTAL")
    LONG_TERM_RENTAL,
    @SerializedName("OUTSIDE_AISLE_HOURS")
    OUTSIDE_AISLE_HOURS,
    @SerializedName("MRA_INCOMPLETE")
    MRA_INCOMPLETE,
    @SerializedName("DL_EXPIRED")
    DRIVERS_LICENCE_EXPIRED,
    @SerializedName("PAYMENT_EXPIRED")
    PAYMENT_EXPIRED,
    @SerializedName("UNSUPPORTED_CONTRACT")
    UNSUPPORTED_CONTRACT,
    @SerializedName("ADDITIONAL_DRIVERS")
    ADDITIONAL_DRIVERS,
    @SerializedName("FIRST_TIME_USE_EMERALD_CLUB")
    FIRST_TIME_USE_EMERALD_CLUB,
    @SerializedName("UNSUPPORTED_CAR_TYPE")
    UNSUPPORTED_CAR_TYPE,
    @SerializedName("UNSUPPORTED_MOP")
    UNSUPPORTED_METHOD_OF_PAYMENT,
    @SerializedName("UNKNOWN_MOP")
    UNKNOWN_METHOD_OF_PAYMENT,
    @SerializedName("RENTER_PAYMENT_REQUIRED")
    RENTER_PAYMENT_REQUIRED,
    @SerializedName("DO_NOT_RENT")
    DO_NOT_RENT,
    @SerializedName("FIRST_TIME_RENTER")
    FIRST_TIME_RENTER
}
