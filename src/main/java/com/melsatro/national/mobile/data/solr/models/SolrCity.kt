/*
 * City record whose fields all default to null, except the car-and-driver flag, which defaults to
 * false; latitude and longitude are strings, and population is a BigInteger.
 */
package com.melsatro.national.mobile.data.solr.models

import androidx.annotation.Keep

import java.math.BigInteger

@Keep
data class SolrCity(
    val cityId: String? = null, val shortName: String? = null,
    val longName: String? = null,
    val longCode: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val countryCode: String? = null,
    val population: BigInteger? = null,
    val carAndDriverLocation: Boolean = false
)
