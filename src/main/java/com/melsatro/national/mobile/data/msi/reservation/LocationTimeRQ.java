/*
 * Carries the inputs for a pickup and return request: two location ids, two Calendar times,
 * optional contract and coupon ids, a redemption day count, the renter's age and country, and a
 * session sync id. Each accessor reads or writes one field directly, with no validation or
 * cross-field checks. Nothing here makes sure that the return time follows the pickup time or that
 * the locations are set. Like CarClassRQ, it implements SessionSync and keeps the id in a
 * sessionSyncId field.
 */
package com.melsatro.national.mobile.data.msi.reservation;

import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.rental.SessionSync;

import java.util.Calendar;

@Keep
public final class LocationTimeRQ implements SessionSync {
    private String pickupLocationId;
    private String returnLocationId;
    /**
     * The setters store the caller's Calendar objects by reference, so changing one afterwards
     * also changes this request.
     */
    private Calendar pickupTime;
    private Calendar returnTime;
    private String contractId;
    private String couponId;
    /**
     * This is a boxed Integer, so null can mean that no redemption days were given, unlike
     * renterAge.
     */
    private Integer redemptionDaysToUse;
    /**
     * This is a primitive int, so it reads 0 until setRenterAge is called, and 0 can't be told
     * apart from an age that was never set.
     */
    private int renterAge;
    private String countryOfResidence;
    private String sessionSyncId;

    public final String getPickupLocationId() {
        return this.pickupLocationId;
    }

    public final void setPickupLocationId(String pickupLocationId) {
        this.pickupLocationId = pickupLocationId;
    }

    public final String getReturnLocationId() {
        return this.returnLocationId;
    }

    public final void setReturnLocationId(String returnLocationId) {
        this.returnLocationId = returnLocationId;
    }

    public final Calendar getPickupTime() {
        return this.pickupTime;
    }

    public final void setPickupTime(Calendar pickupTime) {
        this.pickupTime = pickupTime;
    }

    public final Calendar getReturnTime() {
        return this.returnTime;
    }

    public final void setReturnTime(Calendar returnTime) {
        this.returnTime = returnTime;
    }

    public final String getContractId() {
        return this.contractId;
    }

    public final void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public final String getCouponId() {
        return this.couponId;
    }

    public final void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public final Integer getRedemptionDaysToUse() {
        return this.redemptionDaysToUse;
    }

    public final void setRedemptionDaysToUse(Integer redemptionDaysToUse) {
        this.redemptionDaysToUse = redemptionDaysToUse;
    }

    public final int getRenterAge() {
        return this.renterAge;
    }

    public final void setRenterAge(int renterAge) {
        this.renterAge = renterAge;
    }

    public final String getCountryOfResidence() {
        return this.countryOfResidence;
    }

    public final void setCountryOfResidence(String countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }
}
