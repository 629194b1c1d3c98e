/*
 * Request body carrying a list of best-rate entries, a vehicle code and a session sync id; unlike
 * the neighbouring request types it is not Parcelable and only has plain getters and setters.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosBestRate;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MsiCrosBestRateReviewRQ implements MsiCrosSessionSync {

    /**
     * Starts as an empty mutable list, so callers can add entries without a null check until a
     * setter replaces it.
     */
    public List<MsiCrosBestRate> bestRateIds = new ArrayList();
    public String sessionSyncId;
    public String vehicleCode;

    public final List<MsiCrosBestRate> getBestRateIds() {
        return this.bestRateIds;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final String getVehicleCode() {
        return this.vehicleCode;
    }

    public final void setBestRateIds(List<MsiCrosBestRate> bestRateIds) {
        this.bestRateIds = bestRateIds;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    public final void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }
}
