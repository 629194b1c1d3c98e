/*
 * Names the category an attribute belongs to, with each constant bound by Gson to its matching
 * JSON string.
 */
package com.melsatro.national.mobile.data.solr;

import android.support.annotation.Keep;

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
