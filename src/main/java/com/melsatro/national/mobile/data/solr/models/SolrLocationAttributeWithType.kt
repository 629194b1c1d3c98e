/*
 * Immutable model pairing an optional location attribute with its type and a code, each defaulting
 * to null.
 */
package com.melsatro.national.mobile.data.solr.models

import androidx.annotation.Keep

@Keep
data class SolrLocationAttributeWithType(val name: SolrLocationAttribute? = null,
                                         val type: SolrLocationAttributeType? = null,
                                         val code: String? = null
)
