/*
 * Mutable request naming a vehicle code and a best rate alongside the session sync id,
 * implementing MsiCrosSessionSync with plain getters and setters and no checks.
 */
package com.melsatro.national.mobile.data.msi.cros.models.reservation;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosBestRate;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosSessionSync;

@Keep
public final class MsiCrosCarClassRQ implements MsiCrosSessionSync {
    /**
     * Despite the Id suffix this holds a whole MsiCrosBestRate object, not an identifier string,
     * and stays null until set.
     */
    public MsiCrosBestRate bestRateId;

    public String sessionSyncId;

    public String vehicleCode;

    public final MsiCrosBestRate getBestRateId() {
        return this.bestRateId;
    }

    public final void setBestRateId(MsiCrosBestRate msiCrosBestRate) {
        this.bestRateId = msiCrosBestRate;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String str) {
        this.sessionSyncId = str;
    }

    public final String getVehicleCode() {
        return this.vehicleCode;
    }

    public final void setVehicleCode(String str) {
        this.vehicleCode = str;
    }
}
