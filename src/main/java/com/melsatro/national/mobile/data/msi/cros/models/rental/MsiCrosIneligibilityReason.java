/*
 * Lists the reasons a rental can be ineligible, as Gson enum values. Each @SerializedName gives
 * the JSON string for its constant, and for several constants that string is shorter than the
 * constant's name. @Keep guards the constants from shrinking so that Gson's reflection still finds
 * them.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum MsiCrosIneligibilityReason {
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
  FIRST_TIME_RENTER;

}
