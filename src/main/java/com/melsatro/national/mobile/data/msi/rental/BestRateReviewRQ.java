/*
 * Request for reviewing best rates for one vehicle code, carrying the chosen best-rate entries and
 * a session sync id. Unlike the Parcelable requests, it has only accessors and no Parcel support.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.BestRate;

import java.util.ArrayList;
import java.util.List;

/**
 * Best rate review request.
 */
@Keep
public final class BestRateReviewRQ implements SessionSync{
    private String vehicleCode;

    /**
     * Starts empty rather than null, so callers can add to getBestRateIds() directly before any
     * call to setBestRateIds.
     */
    private List<BestRate> bestRateIds = (List<BestRate>) new ArrayList();

    private String sessionSyncId;


    public final String getVehicleCode() {
        return this.vehicleCode;
    }

    public final void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public final List<BestRate> getBestRateIds() {
        return this.bestRateIds;
    }

    public final void setBestRateIds(List<BestRate> bestRateIds) {
        this.bestRateIds = bestRateIds;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }
}
