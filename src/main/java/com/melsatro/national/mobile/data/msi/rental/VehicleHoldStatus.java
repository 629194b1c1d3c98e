/*
 * Carries a hold flag and a list of reason strings, and writes them to an Android Parcel as a 1/0
 * int followed by a string list, which Creator reads back in the same order. holdReasons is stored
 * without any Intrinsics.b call, so a null list is kept and round-trips through the Parcel as
 * null.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class VehicleHoldStatus implements Parcelable {
	public static final Parcelable.Creator CREATOR = new VehicleHoldStatus.Creator();
	private boolean vehicleHold;
	private List<String> holdReasons;

	public VehicleHoldStatus(boolean vehicleHold, List<String> holdReasons) {
		this.vehicleHold = vehicleHold;
		this.holdReasons = holdReasons;
	}

	public final boolean getVehicleHold() {
		return this.vehicleHold;
	}

	public final void setVehicleHold(boolean vehicleHold)  {
		this.vehicleHold = vehicleHold;
	}

	// Uses the default value for every argument whose bit is set in mask.
	public VehicleHoldStatus(boolean vehicleHold, List holdReasons, int mask, DefaultConstructorMarker marker) {
		// Bit 1 defaults vehicleHold to false and bit 2 swaps holdReasons for a new empty
		// ArrayList; the no-argument constructor passes 3, which sets both.
		this((mask & 1) != 0 ? false : vehicleHold, (mask & 2) != 0 ? (List)new ArrayList() : holdReasons);
	}

	public final List<String> getHoldReasons() {
		return this.holdReasons;
	}

	public final void setHoldReasons(List<String> holdReasons)  {
		this.holdReasons = holdReasons;
	}
	public VehicleHoldStatus() {
		this(false, (List)null, 3, (DefaultConstructorMarker)null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags) {

		Intrinsics.b(parcel, "parcel");
		parcel.writeInt(this.vehicleHold ? 1 : 0);
		parcel.writeStringList(this.holdReasons);
	}

	public static final class Creator implements android.os.Parcelable.Creator {
		@Override
		public final Object createFromParcel( android.os.Parcel in) {
			Intrinsics.b(in, "in");
			// Arguments are evaluated left to right, so the int is read before the list, matching
			// writeToParcel.
			return new VehicleHoldStatus(in.readInt() != 0, (List)in.createStringArrayList());
		}

		@Override
		public final Object[] newArray(int size) {
			return new VehicleHoldStatus[size];
		}
	}
}
