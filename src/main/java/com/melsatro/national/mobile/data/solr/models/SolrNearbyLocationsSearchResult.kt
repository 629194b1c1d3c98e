/*
 * Immutable model wrapping nearby locations, an empty list by default.
 */
package com.melsatro.national.mobile.data.solr.models

import androidx.annotation.Keep

@Keep
data class SolrNearbyLocationsSearchResult(val locationsResult: List<SolrLocation> = ArrayList<SolrLocation>())
