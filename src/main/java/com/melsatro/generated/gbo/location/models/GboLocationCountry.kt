package com.melsatro.generated.gbo.location.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Country details used by location models
 *
 * @param contracts Contracts configured for this country
 * @param countryCode ISO country code
 * @param countryIso3Code ISO-3 Code for Country
 * @param countryName Country Name
 * @param enrollUrl Enrollment URL for this country
 * @param licenseHelperText License helper text for this country
 */
@Keep
@Parcelize
data class GboLocationCountry (
    val contracts: kotlin.collections.List<GboLocationContract> = arrayListOf(),
    val countryCode: String? = null,
    val countryContent: GboLocationCountryContent? = null,
    val countryIso3Code: String? = null,
    val countryName: String? = null,
    val enrollUrl: String? = null,
    val licenseHelperText: String? = null
) : Parcelable
