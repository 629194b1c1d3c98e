/*
 * Commit request that adds an on-request phone number to the inherited fields; its constructor
 * sets up the same default state as the parent's no-argument constructor.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MsiCrosCommitRequest extends MsiCrosCommitRentalRQ {

    public String onRequestPhone;

    public MsiCrosCommitRequest() {
        super(null, null, new ArrayList<>(), null, null, false, null);
    }

    public final String getOnRequestPhone() {
        return this.onRequestPhone;
    }

    public final void setOnRequestPhone(String onRequestPhone) {
        this.onRequestPhone = onRequestPhone;
    }
}
