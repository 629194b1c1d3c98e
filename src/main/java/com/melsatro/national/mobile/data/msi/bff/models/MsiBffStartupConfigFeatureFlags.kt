/*
 * Start-up feature flags; a null flag means its key was missing or null in the JSON.
 */
package com.melsatro.national.mobile.data.msi.bff.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MsiBffStartupConfigFeatureFlags(
  @SerializedName("disable_car_and_driver")
  val disableCarAndDriver: Boolean? = null,
)
