/*
 * Carries the same three strings as VehicleVinRQ (vin, unit number and session sync id) but also
 * implements Parcelable so it can cross an Android Parcel. writeToParcel and
 * Creator.createFromParcel handle the strings in that order, and null values pass through as null.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class VirtualAisleLockUnlockRQ implements Parcelable, SessionSync {
	public static final Parcelable.Creator CREATOR = new VirtualAisleLockUnlockRQ.Creator();

	private String vin;
	private String unitNumber;
	private String sessionSyncId;

	public final String getVin() {
		return vin;
	}

	public final void setVin(String vin) {
		this.vin = vin;
	}
	public final String getUnitNumber() {
		return unitNumber;
	}

	public final void setUnitNumber(String unitNumber) {
		this.unitNumber = unitNumber;
	}

	public final String getSessionSyncId() {
		return sessionSyncId;
	}

	public final void setSessionSyncId(String sessionSyncId) {
		this.sessionSyncId = sessionSyncId;
	}
	public VirtualAisleLockUnlockRQ(String vin, String unitNumber, String sessionSyncId) {
		this.vin = vin;
		this.unitNumber = unitNumber;
		this.sessionSyncId = sessionSyncId;
	}

	// Uses the default value for every argument whose bit is set in mask.
	public VirtualAisleLockUnlockRQ(String vin, String unitNumber, String sessionSyncId, int mask, DefaultConstructorMarker marker) {
		// Bits 1, 2 and 4 null vin, unitNumber and sessionSyncId respectively; the no-argument
		// constructor passes 7, setting all three.
		this((mask & 1) != 0 ? (String)null : vin, (mask & 2) != 0 ? (String)null : unitNumber, (mask & 4) != 0 ? (String)null : sessionSyncId);
	}

	public VirtualAisleLockUnlockRQ() {
		this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags) {

		Intrinsics.b(parcel, "parcel");
		parcel.writeString(this.vin);
		parcel.writeString(this.unitNumber);
		parcel.writeString(this.sessionSyncId);
	}

	public static final class Creator implements android.os.Parcelable.Creator {
		@Override
		public final Object createFromParcel( android.os.Parcel in) {
			Intrinsics.b(in, "in");
			// Reads the three strings left to right in the order writeToParcel wrote them and
			// passes them to the full constructor.
			return new VirtualAisleLockUnlockRQ(in.readString(), in.readString(), in.readString());
		}

		@Override
		public final Object[] newArray(int size) {
			return new VirtualAisleLockUnlockRQ[size];
		}
	}
}
