/*
 * Plain cancel request that identifies a rental by confirmation number and last name, with
 * accessors that do no checks and no Parcel support.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.support.annotation.Keep;

/**
 * Cancel rental request.
 */
@Keep
public final class CancelRQ {
    private String confirmationNumber;

    private String lastName;

    public final String getConfirmationNumber() {
        return this.confirmationNumber;
    }

    public final void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

}
