package com.melsatro.generated.gbo.profile.models

import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GboProfileTermsAndConditionResponse(
    /** description: Additional Data in response */
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    /** description: List of messages */
    val messages: List<GBOEnrichedMessage> = arrayListOf(),
    /** description: Terms and Conditions */
    val termsAndConditions: String? = null,
    /** description: Terms and Conditions version */
    val termsAndConditionsVersion: String? = null
) : Parcelable
