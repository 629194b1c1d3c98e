/*
 * Pairs one SolrLocationAttribute with its SolrLocationAttributeType and a free-text code, as a
 * mutable record with plain accessors.
 */
package com.melsatro.national.mobile.data.solr;

import android.support.annotation.Keep;

@Keep
public final class SolrLocationAttributeWithType {
    private SolrLocationAttribute name;

    private SolrLocationAttributeType type;

    /**
     * Kept as given; nothing here ties it to name or type, and it may be null.
     */
    private String code;

    public final SolrLocationAttribute getName() {
        return name;
    }

    public final void setName(SolrLocationAttribute name) {
        this.name = name;
    }

    public final SolrLocationAttributeType getType() {
        return type;
    }

    public final void setType(SolrLocationAttributeType type) {
        this.type = type;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

}
