/*
 * Brand values that Gson maps to and from the matching upper-case JSON strings; under Gson's
 * default enum handling, a string that matches no constant deserializes to null.
 */
package com.melsatro.national.mobile.data.solr.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum SolrBrand {
    @SerializedName("ENTERPRISE")
    ENTERPRISE,
    @SerializedName("ALAMO")
    ALAMO,
    @SerializedName("NATIONAL")
    NATIONAL
}
