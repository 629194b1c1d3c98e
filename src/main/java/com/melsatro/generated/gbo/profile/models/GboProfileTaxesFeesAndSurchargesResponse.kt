package com.melsatro.generated.gbo.profile.models

import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

import kotlinx.android.parcel.Parcelize

/**
 * All fields default, so a no-argument instance has null values and an empty messages list.
 */
@Keep
@Parcelize
data class GboProfileTaxesFeesAndSurchargesResponse(
    /** description: Additional Data in response */
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    /** description: List of messages */
    val messages: List<GBOEnrichedMessage> = arrayListOf(),
    /** description: Taxes, Fees and Surcharges */
    val taxesFeesAndSurcharges: String? = null
) : Parcelable
