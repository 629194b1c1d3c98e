/*
 * Startup settings bean whose fields Gson fills by the JSON keys given in @SerializedName, not by
 * the Java field names.
 */
package com.melsatro.national.mobile.data.msi;

import android.support.annotation.Keep;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

@Keep
public final class StartUpConfig {
    /**
     * Stored as a raw JsonElement, so any JSON shape under this key is accepted without a fixed
     * model class.
     */
    @SerializedName("foresee")
    private JsonElement foreSee;
    @SerializedName("defaultSolrEnvironment")
    private String solrEnvironmentName;

    public final JsonElement getForeSee() {
        return foreSee;
    }

    public final void setForeSee(JsonElement foreSee) {
        this.foreSee = foreSee;
    }

    public final String getSolrEnvironmentName() {
        return solrEnvironmentName;
    }

    public final void setSolrEnvironmentName(String solrEnvironmentName) {
        this.solrEnvironmentName = solrEnvironmentName;
    }
}
