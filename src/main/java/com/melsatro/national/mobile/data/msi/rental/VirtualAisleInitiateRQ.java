/*
 * Holds a confirmation number, a rental agreement number and a pickup location id, and moves them
 * through an Android Parcel as three strings in that order. Unlike VehicleVinRQ and
 * VirtualAisleLockUnlockRQ, it does not implement SessionSync and has no session sync id field.
 * The no-argument constructor leaves all three strings null through the masked constructor.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class VirtualAisleInitiateRQ implements Parcelable {
	public static final Parcelable.Creator CREATOR = new VirtualAisleInitiateRQ.Creator();
	private String confirmationNumber;
	private String rentalAgreementNumber;
	private String pickupLocationId;

	public VirtualAisleInitiateRQ(String confirmationNumber, String rentalAgreementNumber, String pickupLocationId) {
		this.confirmationNumber = confirmationNumber;
		this.rentalAgreementNumber = rentalAgreementNumber;
		this.pickupLocationId = pickupLocationId;
	}

	// Uses the default value for every argument whose bit is set in mask.
	public VirtualAisleInitiateRQ(String confirmationNumber, String rentalAgreementNumber, String pickupLocationId, int mask, DefaultConstructorMarker marker) {
		// Bits 1, 2 and 4 null the three arguments in order; the no-argument constructor passes 7,
		// so all three start null.
		this((mask & 1) != 0 ? (String)null : confirmationNumber, (mask & 2) != 0 ? (String)null : rentalAgreementNumber, (mask & 4) != 0 ? (String)null : pickupLocationId);
	}
	public final String getConfirmationNumber() {
		return confirmationNumber;
	}

	public final void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}
	public final String getRentalAgreementNumber() {
		return rentalAgreementNumber;
	}

	public final void setRentalAgreementNumber(String rentalAgreementNumber) {
		this.rentalAgreementNumber = rentalAgreementNumber;
	}

	public final String getPickupLocationId() {
		return pickupLocationId;
	}

	public final void setPickupLocationId(String pickupLocationId) {
		this.pickupLocationId = pickupLocationId;
	}

	public VirtualAisleInitiateRQ() {
		this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags) {

		Intrinsics.b(parcel, "parcel");
		// The write order here is the read order in Creator, so a new field must be added at the
		// same position in both places.
		parcel.writeString(this.confirmationNumber);
		parcel.writeString(this.rentalAgreementNumber);
		parcel.writeString(this.pickupLocationId);
	}

	public static final class Creator implements android.os.Parcelable.Creator {
		@Override
		public final Object createFromParcel( android.os.Parcel in) {
			Intrinsics.b(in, "in");
			// The three readString calls run left to right and map onto confirmationNumber,
			// rentalAgreementNumber and pickupLocationId, in the order they were written.
			return new VirtualAisleInitiateRQ(in.readString(), in.readString(), in.readString());
		}

		@Override
		public final Object[] newArray(int size) {
			return new VirtualAisleInitiateRQ[size];
		}
	}
}
