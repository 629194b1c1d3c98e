/*
 * Location kinds that Gson reads from and writes to the upper-case strings named in each
 * SerializedName.
 */
package com.melsatro.national.mobile.data.solr.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import unnamed.FallbackEnumValue;

@Keep
public enum SolrLocationType {
    @SerializedName("AIRPORT")
    AIRPORT,
    @SerializedName("CITY")
    CITY,
    @SerializedName("RAIL")
    RAIL,
    @SerializedName("PORT_OF_CALL")
    PORT_OF_CALL,
    /**
     * The only constant without a SerializedName and the only one carrying FallbackEnumValue;
     * without a SerializedName, Gson matches it by its constant name.
     */
    @FallbackEnumValue
    UNKNOWN
}
