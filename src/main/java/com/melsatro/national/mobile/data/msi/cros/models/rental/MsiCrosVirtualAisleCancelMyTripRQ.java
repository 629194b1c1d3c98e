/*
 * Bundles five strings (a ticket number, reservation number, last name, renter id and session sync
 * id) as a Parcelable request object. It also declares the MsiCrosSessionSync interface. All five
 * fields are public and mutable, and they can be set through the constructors or the setters.
 * writeToParcel writes the strings in declaration order, and the Creator reads them back in that
 * order.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class MsiCrosVirtualAisleCancelMyTripRQ implements Parcelable, MsiCrosSessionSync {
    /**
     * Android finds this static CREATOR field when unparceling; it points to the nested Creator.
     */
    public static final Parcelable.Creator CREATOR = new MsiCrosVirtualAisleCancelMyTripRQ.Creator();
    public String ticketNumber;
    public String reservationNumber;
    public String lastName;
    public String renterId;
    public String sessionSyncId;

    /**
     * Every argument is stored as given; none is checked, so any of them may be null.
     */
    public MsiCrosVirtualAisleCancelMyTripRQ(String ticketNumber, String reservationNumber,
                                             String lastName, String renterId, String sessionSyncId) {
        this.ticketNumber=ticketNumber;
        this.reservationNumber=reservationNumber;
        this.lastName=lastName;
        this.renterId=renterId;
        this.sessionSyncId=sessionSyncId;
    }

    public final String getTicketNumber() {
        return this.ticketNumber;
    }


    public final void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }


    public final String getReservationNumber() {
        return this.reservationNumber;
    }


    public final void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }


    public final String getLastName() {
        return this.lastName;
    }


    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }


    public final String getRenterId() {
        return this.renterId;
    }


    public final void setRenterId(String renterId) {
        this.renterId = renterId;
    }


    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }


    // Uses the default for every argument whose bit is set in mask.
    public MsiCrosVirtualAisleCancelMyTripRQ(String ticketNumber, String reservationNumber, String lastName, String renterId, String sessionSyncId, int mask, DefaultConstructorMarker marker) {
        // Bits 0 to 4 pick null for ticketNumber, reservationNumber, lastName, renterId and
        // sessionSyncId respectively; mask 6 nulls only reservationNumber and lastName.
        this((mask & 1) != 0 ? (String)null : ticketNumber, (mask & 2) != 0 ? (String)null : reservationNumber, (mask & 4) != 0 ? (String)null : lastName, (mask & 8) != 0 ? (String)null : renterId, (mask & 16) != 0 ? (String)null : sessionSyncId);
    }

    public MsiCrosVirtualAisleCancelMyTripRQ() {
        // 31 is 2^5 - 1, so every field starts null.
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, and readString returns it as null, so unset fields survive
     * the round trip.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.ticketNumber);
        parcel.writeString(this.reservationNumber);
        parcel.writeString(this.lastName);
        parcel.writeString(this.renterId);
        parcel.writeString(this.sessionSyncId);
    }

    public static final class Creator implements Parcelable.Creator<MsiCrosVirtualAisleCancelMyTripRQ> {
        public final MsiCrosVirtualAisleCancelMyTripRQ createFromParcel(Parcel in) {
            // Reads happen left to right in the written order, so the five strings land back in
            // the same fields.
            return new MsiCrosVirtualAisleCancelMyTripRQ(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        public final MsiCrosVirtualAisleCancelMyTripRQ[] newArray(int size) {
            return new MsiCrosVirtualAisleCancelMyTripRQ[size];
        }
    }
}
