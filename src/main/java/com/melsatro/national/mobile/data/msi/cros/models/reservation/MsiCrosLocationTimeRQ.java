/*
 * Mutable request describing a rental search: pickup and return locations and times, renter age,
 * country of residence, optional coupon, contract and redemption-day values, and the session sync
 * id; it implements MsiCrosSessionSync. Every field is public and also reachable through a getter
 * and setter that store and return values as given, with no validation and no cross-checks between
 * fields.
 */
package com.melsatro.national.mobile.data.msi.cros.models.reservation;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosSessionSync;

import java.util.Calendar;

@Keep
public final class MsiCrosLocationTimeRQ implements MsiCrosSessionSync {
    public String countryOfResidence;

    public String couponId;

    public String contractId;

    public String pickupLocationId;

    /**
     * The setter keeps the caller's Calendar reference rather than a copy, so changing that
     * Calendar afterwards also changes this request; the same holds for returnTime.
     */
    public Calendar pickupTime;

    /**
     * Boxed, so it can be null when no redemption days apply, unlike renterAge.
     */
    public Integer redemptionDaysToUse;

    /**
     * A primitive, so an unset age reads as 0 rather than null.
     */
    public int renterAge;

    public String returnLocationId;

    public Calendar returnTime;

    public String sessionSyncId;

    public final String getCountryOfResidence() {
        return this.countryOfResidence;
    }

    public final void setCountryOfResidence(String str) {
        this.countryOfResidence = str;
    }

    public final String getCouponId() {
        return this.couponId;
    }

    public final void setCouponId(String str) {
        this.couponId = str;
    }

    public final String getContractId() {
        return this.contractId;
    }

    public final void setContractId(String str) {
        this.contractId = str;
    }

    public final String getPickupLocationId() {
        return this.pickupLocationId;
    }

    public final void setPickupLocationId(String str) {
        this.pickupLocationId = str;
    }

    public final Calendar getPickupTime() {
        return this.pickupTime;
    }

    public final void setPickupTime(Calendar calendar) {
        this.pickupTime = calendar;
    }

    public final Integer getRedemptionDaysToUse() {
        return this.redemptionDaysToUse;
    }

    public final void setRedemptionDaysToUse(Integer num) {
        this.redemptionDaysToUse = num;
    }

    public final int getRenterAge() {
        return this.renterAge;
    }

    public final void setRenterAge(int i) {
        this.renterAge = i;
    }

    public final String getReturnLocationId() {
        return this.returnLocationId;
    }

    public final void setReturnLocationId(String str) {
        this.returnLocationId = str;
    }

    public final Calendar getReturnTime() {
        return this.returnTime;
    }

    public final void setReturnTime(Calendar calendar) {
        this.returnTime = calendar;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String str) {
        this.sessionSyncId = str;
    }
}
