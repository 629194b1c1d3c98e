/*
 * Immutable model that groups location search matches by kind: airports, branches, cities, rail
 * stations and ports of call; each list defaults to empty when the constructor omits it.
 */
package com.melsatro.national.mobile.data.solr.models

import androidx.annotation.Keep

@Keep
data class SolrLocationSearchResults(val airports: List<SolrLocation> = ArrayList(),
                                     val branches: List<SolrLocation> = ArrayList(),
                                     val cities: List<SolrCity> = ArrayList(),
                                     val railStations: List<SolrLocation> = ArrayList(),
                                     val portsOfCall: List<SolrLocation> = ArrayList()
)
