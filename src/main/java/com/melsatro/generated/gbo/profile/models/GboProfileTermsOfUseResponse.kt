package com.melsatro.generated.gbo.profile.models

import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

import kotlinx.android.parcel.Parcelize

/**
 * messages defaults to an empty list and is non-nullable, so readers need no null check.
 */
@Keep
@Parcelize
data class GboProfileTermsOfUseResponse(
    /** description: Additional Data in response */
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    /** description: List of messages */
    val messages: List<GBOEnrichedMessage> = arrayListOf(),
    /** description: Terms of use */
    val termsOfUse: String? = null
) : Parcelable
