/*
 * Carries a vehicle code string, a BestRate object and a session sync id, each set and read
 * through plain accessors with no checks; any field left unset stays null.
 */
package com.melsatro.national.mobile.data.msi.reservation;

import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.BestRate;
import com.melsatro.national.mobile.data.msi.rental.SessionSync;

@Keep
public final class CarClassRQ implements SessionSync {
    private String vehicleCode;
    /**
     * Despite the name, this holds the BestRate object itself, and the setter keeps the caller's
     * reference rather than a copy.
     */
    private BestRate bestRateId;
    private String sessionSyncId;

    public final String getVehicleCode() {
        return this.vehicleCode;
    }

    public final void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public final BestRate getBestRateId() {
        return this.bestRateId;
    }

    public final void setBestRateId(BestRate bestRateId) {
        this.bestRateId = bestRateId;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }
}
