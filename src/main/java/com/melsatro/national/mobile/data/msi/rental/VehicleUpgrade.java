/*
 * Holds a code string, two boolean flags and a feature string list, and converts them to and from
 * an Android Parcel. writeToParcel emits the code, the two flags as 1/0 ints and then the
 * features. Creator.createFromParcel reads them in the same order and passes them straight to the
 * main constructor. The no-argument constructor passes 15 to the masked one, so a blank instance
 * has a null code, false flags and an empty feature list.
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
public final class VehicleUpgrade implements Parcelable {
	public static final Parcelable.Creator CREATOR = new VehicleUpgrade.Creator();

	private  String code;
	private  boolean emeraldAisleVehicleBase;
	private  boolean emeraldAisleVehicleExecutive;
	private  List<String> features;

	/**
	 * features is passed to Intrinsics.b before any field is set; the list is stored as given, not
	 * copied.
	 */
	public VehicleUpgrade(String code, boolean emeraldAisleVehicleBase, boolean emeraldAisleVehicleExecutive, List<String> features) {

		Intrinsics.b(features, "features");
		this.code = code;
		this.emeraldAisleVehicleBase = emeraldAisleVehicleBase;
		this.emeraldAisleVehicleExecutive = emeraldAisleVehicleExecutive;
		this.features = features;
	}

	// Uses the default value for every argument whose bit is set in mask.
	public VehicleUpgrade(String code, boolean emeraldAisleVehicleBase, boolean emeraldAisleVehicleExecutive, List features, int mask, DefaultConstructorMarker marker) {
		// Bits 1, 2, 4 and 8 cover code, the two flags and features in that order; 15 sets all
		// four.
		this((mask & 1) != 0 ? (String)null : code, (mask & 2) != 0 ? false : emeraldAisleVehicleBase, (mask & 4) != 0 ? false : emeraldAisleVehicleExecutive,
				(mask & 8) != 0 ? (List)new ArrayList() : features);
	}
	public final String getCode() {
		return code;
	}

	public final void setCode(String code) {
		this.code = code;
	}
	public final boolean getEmeraldAisleVehicleBase() {
		return emeraldAisleVehicleBase;
	}

	public final void setEmeraldAisleVehicleBase(boolean emeraldAisleVehicleBase)  {
		this.emeraldAisleVehicleBase = emeraldAisleVehicleBase;
	}
	public final boolean getEmeraldAisleVehicleExecutive() {
		return emeraldAisleVehicleExecutive;
	}

	public final void setEmeraldAisleVehicleExecutive(boolean emeraldAisleVehicleExecutive)  {
		this.emeraldAisleVehicleExecutive = emeraldAisleVehicleExecutive;
	}
	public final List<String> getFeatures() {
		return features;
	}

	public final void setFeatures(List<String> features)  {
		Intrinsics.b(features, "<set-?>");
		this.features = features;
	}

	public VehicleUpgrade() {
		this((String)null, false, false, (List)null, 15, (DefaultConstructorMarker)null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags) {
		Intrinsics.b(parcel, "parcel");
		parcel.writeString(this.code);
		parcel.writeInt(this.emeraldAisleVehicleBase ? 1 : 0);
		parcel.writeInt(this.emeraldAisleVehicleExecutive ? 1 : 0);
		parcel.writeStringList(this.features);
	}

	public static final class Creator implements android.os.Parcelable.Creator {
		@Override
		public final Object createFromParcel( android.os.Parcel in) {
			Intrinsics.b(in, "in");
			// Java evaluates these arguments left to right, so the string and the two ints are
			// read in the order writeToParcel wrote them. A feature list written as null comes
			// back as null from createStringArrayList.
			return new VehicleUpgrade(in.readString(), in.readInt() != 0, in.readInt() != 0, (java.util.List)in.createStringArrayList());
		}

		@Override
		public final Object[] newArray(int size) {
			return new VehicleUpgrade[size];
		}
	}
}
