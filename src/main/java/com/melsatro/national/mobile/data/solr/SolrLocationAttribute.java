/*
 * Names the attributes a location can list, with each constant bound by Gson to the matching
 * upper-case JSON string.
 */
package com.melsatro.national.mobile.data.solr;

import android.support.annotation.Keep;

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
