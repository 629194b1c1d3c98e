/*
 * Bundles five strings (ticket number, reservation number, last name, renter id and session sync
 * id) and passes them through an Android Parcel. writeToParcel writes the strings in field order,
 * and Creator.createFromParcel reads them back in the same order into the full constructor, so the
 * two sequences must change together. Any field may be null, because Parcel.writeString and
 * readString carry null through unchanged.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class VirtualAisleCancelMyTripRQ implements Parcelable, SessionSync {
	public static final Parcelable.Creator CREATOR = new VirtualAisleCancelMyTripRQ.Creator();
	private String ticketNumber;
	private String reservationNumber;
	private String lastName;
	private String renterId;
	private String sessionSyncId;

	public final String getTicketNumber() {
		return ticketNumber;
	}

	public final void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public final String getReservationNumber() {
		return reservationNumber;
	}

	public final void setReservationNumber(String reservationNumber) {
		this.reservationNumber = reservationNumber;
	}
	public final String getLastName() {
		return lastName;
	}

	public final void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public final String getRenterId() {
		return renterId;
	}

	public final void setRenterId(String renterId) {
		this.renterId = renterId;
	}

	public final String getSessionSyncId() {
		return sessionSyncId;
	}

	public final void setSessionSyncId(String sessionSyncId) {
		this.sessionSyncId = sessionSyncId;
	}



	public VirtualAisleCancelMyTripRQ(String ticketNumber, String reservationNumber, String lastName, String renterId, String sessionSyncId) {
		this.ticketNumber = ticketNumber;
		this.reservationNumber = reservationNumber;
		this.lastName = lastName;
		this.renterId = renterId;
		this.sessionSyncId = sessionSyncId;
	}

	// Uses the default value for every argument whose bit is set in mask.
	public VirtualAisleCancelMyTripRQ(String ticketNumber, String reservationNumber, String lastName, String renterId, String sessionSyncId, int mask, DefaultConstructorMarker marker) {
		// Each bit from 1 to 0x10 nulls one argument in parameter order. The no-argument
		// constructor passes 31, which is all five bits, so every field of that instance starts as
		// null.
		this((mask & 1) != 0 ? (String)null : ticketNumber, (mask & 2) != 0 ? (String)null : reservationNumber, (mask & 4) != 0 ? (String)null : lastName,
				(mask & 8) != 0 ? (String)null : renterId, (mask & 0x10) != 0 ? (String)null : sessionSyncId);
	}

	public VirtualAisleCancelMyTripRQ() {
		this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags) {

		Intrinsics.b(parcel, "parcel");
		parcel.writeString(this.ticketNumber);
		parcel.writeString(this.reservationNumber);
		parcel.writeString(this.lastName);
		parcel.writeString(this.renterId);
		// sessionSyncId goes last here and must also be the last readString in Creator.
		parcel.writeString(this.sessionSyncId);
	}

	public static final class Creator implements android.os.Parcelable.Creator {
		@Override
		public final Object createFromParcel( android.os.Parcel in) {
			Intrinsics.b(in, "in");
			// Arguments are evaluated left to right, so each readString call picks up the next
			// field in write order. Reordering the constructor parameters without changing
			// writeToParcel would put values into the wrong fields.
			return new VirtualAisleCancelMyTripRQ(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
		}

		@Override
		public final Object[] newArray(int size) {
			return new VirtualAisleCancelMyTripRQ[size];
		}
	}
}
