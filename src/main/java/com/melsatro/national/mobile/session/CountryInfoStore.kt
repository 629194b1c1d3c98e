/*
 * Wraps the list of known countries, which starts empty.
 */
package com.melsatro.national.mobile.session

import androidx.annotation.Keep

@Keep
data class CountryInfoStore(
    var countryList: List<CountryInfo> = mutableListOf()
)
