/*
 * Category of a location attribute, mapped by Gson from the three upper-case strings; under Gson's
 * default enum handling, any other string deserializes to null.
 */
package com.melsatro.national.mobile.data.solr.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum SolrLocationAttributeType {
    @SerializedName("BRAND")
    BRAND,
    @SerializedName("BUSINESS_TYPE")
    BUSINESS_TYPE,
    @SerializedName("METHOD_OF_DELIVERY")
    METHOD_OF_DELIVERY
}
