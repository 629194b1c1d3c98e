/*
 * Parcelable request holding a renter id, a ticket number and a session sync id. writeToParcel
 * writes the three strings in declaration order, and Creator reads them back in the same order
 * into the three-argument constructor. The masked constructor sets to null each argument whose bit
 * is set, and the no-arg constructor passes three nulls.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.DefaultConstructorMarker;

/**
 * Cancel choice request.
 */
@Keep
public final class CancelChoiceRQ implements Parcelable, SessionSync {
    private String renterId;

    private String ticketNumber;

    /**
     * Written to the parcel with the other two fields, so it survives a round trip between
     * components.
     */
    private String sessionSyncId;

    public final String getRenterId() {
        return this.renterId;
    }

    public final void setRenterId(String renterId) {
        this.renterId = renterId;
    }

    public final String getTicketNumber() {
        return this.ticketNumber;
    }

    public final void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }


    // Uses the default value for every argument whose bit is set in the mask.
    public CancelChoiceRQ(String renterId, String ticketNumber, String sessionSyncId, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 map to renterId, ticketNumber and sessionSyncId; mask 7 gives all nulls,
        // the same result as the no-arg constructor.
        this((mask & 1) != 0 ? (String)null : renterId, (mask & 2) != 0 ? (String)null : ticketNumber, (mask & 4) != 0 ? (String)null : sessionSyncId);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(renterId);
        parcel.writeString(this.ticketNumber);
        parcel.writeString(this.sessionSyncId);
    }

    public CancelChoiceRQ() {
        this(null, null, null);
    }

    public CancelChoiceRQ(String renterId, String ticketNumber, String sessionSyncId) {

        this.renterId = renterId;
        this.ticketNumber = ticketNumber;
        this.sessionSyncId = sessionSyncId;
    }
    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Because arguments are evaluated left to right, each readString fills the field that
            // was written at the same position.
            return new CancelChoiceRQ(in.readString(),in.readString(),in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CancelChoiceRQ[size];
        }
    }
}
