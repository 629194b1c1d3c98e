/*
 * Gson enum of the reasons a product is marked as selected. @SerializedName maps each constant to
 * a JSON string identical to its name.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum MsiCrosProductSelectedReasons {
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
