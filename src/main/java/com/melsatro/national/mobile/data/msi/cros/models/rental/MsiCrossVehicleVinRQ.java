/*
 * Mutable request holding a session sync id together with a unit number and a VIN; it implements
 * MsiCrosSessionSync and does no validation, so any field stays null until its setter is called.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import androidx.annotation.Keep;

@Keep
public final class MsiCrossVehicleVinRQ implements MsiCrosSessionSync {
    public String sessionSyncId;

    public String unitNumber;

    public String vin;

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String str) {
        this.sessionSyncId = str;
    }

    public final String getUnitNumber() {
        return this.unitNumber;
    }

    public final void setUnitNumber(String str) {
        this.unitNumber = str;
    }

    public final String getVin() {
        return this.vin;
    }

    public final void setVin(String str) {
        this.vin = str;
    }
}
