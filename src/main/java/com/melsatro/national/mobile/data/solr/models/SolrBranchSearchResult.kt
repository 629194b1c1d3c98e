/*
 * Branch search result holding a list of locations, which is empty by default.
 */
package com.melsatro.national.mobile.data.solr.models

import androidx.annotation.Keep

@Keep
data class SolrBranchSearchResult(val branches: List<SolrLocation> = ArrayList())
