/*
 * Lists the location kinds a search result can carry, with the first four constants bound by Gson
 * to matching upper-case JSON strings.
 */
package com.melsatro.national.mobile.data.solr;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import unnamed.DefaultEnumValue;

@Keep
public enum LocationType {
    @SerializedName("AIRPORT")
    AIRPORT,
    @SerializedName("CITY")
    CITY,
    @SerializedName("RAIL")
    RAIL,
    @SerializedName("PORT_OF_CALL")
    PORT_OF_CALL,
    @DefaultEnumValue UNKNOWN
}
