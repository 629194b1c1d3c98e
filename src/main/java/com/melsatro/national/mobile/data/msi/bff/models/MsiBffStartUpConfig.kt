/*
 * Gson model of the start-up configuration; @SerializedName maps JSON keys onto these property
 * names, and @Keep stops shrinking from renaming them.
 */
package com.melsatro.national.mobile.data.msi.bff.models

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * foreSee stays a raw JsonElement, so any JSON shape passes through unparsed.
 */
@Keep
data class MsiBffStartUpConfig(
  @SerializedName("foresee")
  val foreSee: JsonElement? = null,
  @SerializedName("defaultSolrEnvironment")
  val solrEnvironmentName: String? = null,
  @SerializedName("feature_flags")
  val featureFlags: MsiBffStartupConfigFeatureFlags,
)
