/*
 * Location attribute values read and written by Gson under the SerializedName strings shown; under
 * Gson's default enum handling, an unrecognized string becomes null rather than raising an error.
 */
package com.melsatro.national.mobile.data.solr.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum SolrLocationAttribute {
    @SerializedName("ENTERPRISE")
    ENTERPRISE,
    @SerializedName("ONE_WAYS")
    ONE_WAYS,
    @SerializedName("COUNTER")
    COUNTER,
    @SerializedName("FBO_DELIVERY")
    FBO_DELIVERY,
    @SerializedName("KIOSK")
    KIOSK
}
