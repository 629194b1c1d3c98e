/*
 * Holds one country's names, codes and subdivision type. regions and regionsLoaded are var, so
 * regions can be filled in after construction and marked loaded.
 */
package com.melsatro.national.mobile.session

import androidx.annotation.Keep
import com.melsatro.generated.gbo.location.models.GboLocationCountryContent
import com.melsatro.generated.gbo.location.models.GboLocationRegion

@Keep
data class CountryInfo(
    val countryName: String,
    val countryCode: String,
    val countryCodeIso3: String,
    val subdivisionType: GboLocationCountryContent.CountrySubDivisionType?,
    var regions: List<GboLocationRegion> = emptyList(),
    var regionsLoaded: Boolean = false
)
