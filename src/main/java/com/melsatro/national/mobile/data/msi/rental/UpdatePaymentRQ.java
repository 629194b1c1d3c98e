/*
 * Request holder for a list of payment id strings, a billing number and a session sync id; it
 * implements the SessionSync marker and Parcelable. The three fields are written to the Parcel in
 * declaration order, and the Creator reads them back in that same order.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import unnamed.cfx;

@Keep
public final class UpdatePaymentRQ implements Parcelable, SessionSync {

    private List<String> paymentIds;
    private String billingNumber;
    private String sessionSyncId;

    public UpdatePaymentRQ(List<String> paymentIds, String billingNumber, String sessionSyncId) {
        this.paymentIds = paymentIds;
        this.billingNumber = billingNumber;
        this.sessionSyncId = sessionSyncId;
    }

    public final List<String> getPaymentIds() {
        return this.paymentIds;
    }

    public final void setPaymentIds(List<String> paymentIds) {
        this.paymentIds = paymentIds;
    }

    public final String getBillingNumber() {
        return this.billingNumber;
    }

    public final void setBillingNumber(String billingNumber) {
        this.billingNumber = billingNumber;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UpdatePaymentRQ(List paymentIds, String billingNumber, String sessionSyncId, int mask, cfx marker) {
        // Bit 1 controls paymentIds, bit 2 billingNumber and bit 4 sessionSyncId. The no-arg
        // constructor's mask 7 (binary 111) therefore gives an empty ArrayList of ids and two null
        // strings.
        this((mask & 1) != 0 ? new ArrayList() : paymentIds, (mask & 2) != 0 ? (String) null : billingNumber, (mask & 4) != 0 ? (String) null : sessionSyncId);
    }

    public UpdatePaymentRQ() {
        this((List) null, (String) null, (String) null, 7, (cfx) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeStringList writes a null list as the length -1, which createStringArrayList reads
        // back as null.
        parcel.writeStringList(this.paymentIds);
        parcel.writeString(this.billingNumber);
        parcel.writeString(this.sessionSyncId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new UpdatePaymentRQ[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Left-to-right argument evaluation reads the list, then the billing number, then the
            // session id, matching writeToParcel.
            return new UpdatePaymentRQ(parcel.createStringArrayList(), parcel.readString(), parcel.readString());
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();
}
