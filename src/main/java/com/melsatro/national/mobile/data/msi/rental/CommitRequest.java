/*
 * Commit request that adds an on-request phone number to the inherited commit fields.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.support.annotation.Keep;

/**
 * Commit rental request with an on-request phone number.
 */
@Keep
public final class CommitRequest extends CommitRentalRQ {
    private String onRequestPhone;

    public final String getOnRequestPhone() {
        return this.onRequestPhone;
    }

    public final void setOnRequestPhone(String onRequestPhone) {
        this.onRequestPhone = onRequestPhone;
    }

    /**
     * Implicitly runs CommitRentalRQ's no-arg constructor, so the inherited fields start with its
     * defaults.
     */
    public CommitRequest() {
    }
}
