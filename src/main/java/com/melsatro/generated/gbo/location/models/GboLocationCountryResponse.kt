package com.melsatro.generated.gbo.location.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import kotlinx.android.parcel.Parcelize

/**
 * Response holding a list of countries
 *
 * @param countries Countries returned for the request
 * @param messages Messages returned with the response
 */
@Keep
@Parcelize
data class GboLocationCountryResponse (
    val additionalData: GboLocationAdditionalDataInResponse? = null,
    val countries: kotlin.collections.List<GboLocationCountry> = arrayListOf(),
    val messages: kotlin.collections.List<GBOEnrichedMessage> = arrayListOf()
) : Parcelable
