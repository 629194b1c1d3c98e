/*
 * Holds a ready-line indicator string, a list of Vehicle objects and a session sync id, and
 * serialises them to an Android Parcel. writeToParcel writes the indicator, then the vehicle count
 * followed by each vehicle through writeParcelable, and the session sync id last.
 * Creator.createFromParcel has to read back in exactly that sequence. Because each vehicle is
 * written with its class name, it is rebuilt through readParcelable using this class's loader.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class VirtualAisleVehiclesRS implements Parcelable {
	public static final Parcelable.Creator CREATOR = new VirtualAisleVehiclesRS.Creator();
	private String readyLineIndicator;
	private List<com.melsatro.national.mobile.data.msi.rental.Vehicle> vehicles;
	private String sessionSyncId;

	public VirtualAisleVehiclesRS(String readyLineIndicator, List<com.melsatro.national.mobile.data.msi.rental.Vehicle> vehicles, String sessionSyncId) {

		// vehicles is passed to Intrinsics.b before any field is stored; the list itself is kept,
		// not copied.
		Intrinsics.b(vehicles, "vehicles");
		this.readyLineIndicator = readyLineIndicator;
		this.vehicles = vehicles;
		this.sessionSyncId = sessionSyncId;
	}

	// Uses the default value for every argument whose bit is set in mask.
	public VirtualAisleVehiclesRS(String readyLineIndicator, List vehicles, String sessionSyncId, int mask, DefaultConstructorMarker marker) {
		// Bit 1 nulls the indicator, bit 2 replaces vehicles with a new empty ArrayList and bit 4
		// nulls sessionSyncId; the no-argument constructor passes 7.
		this((mask & 1) != 0 ? (String)null : readyLineIndicator, (mask & 2) != 0 ? (List)new ArrayList() : vehicles,
				(mask & 4) != 0 ? (String)null : sessionSyncId);
	}

	public final String getReadyLineIndicator() {
		return readyLineIndicator;
	}

	public final void setReadyLineIndicator(String readyLineIndicator) {
		this.readyLineIndicator = readyLineIndicator;
	}
	public final List<com.melsatro.national.mobile.data.msi.rental.Vehicle> getVehicles() {
		return vehicles;
	}

	public final void setVehicles(List<com.melsatro.national.mobile.data.msi.rental.Vehicle> vehicles) {
		Intrinsics.b(vehicles, "<set-?>");
		this.vehicles = vehicles;
	}

	public final String getSessionSyncId() {
		return sessionSyncId;
	}

	public final void setSessionSyncId(String sessionSyncId) {
		this.sessionSyncId = sessionSyncId;
	}

	public VirtualAisleVehiclesRS() {
		this((String)null, (List)null, (String)null, 7, (DefaultConstructorMarker)null);
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags) {

		Intrinsics.b(parcel, "parcel");
		parcel.writeString(this.readyLineIndicator);
		Collection vehicleItems = (Collection)this.vehicles;
		// The count comes first so the reader knows how many vehicle records to consume before the
		// trailing session sync id string.
		parcel.writeInt(vehicleItems.size());
		Iterator iterator = vehicleItems.iterator();

		while(iterator.hasNext()) {
			com.melsatro.national.mobile.data.msi.rental.Vehicle item = (com.melsatro.national.mobile.data.msi.rental.Vehicle)iterator.next();
			// writeParcelable records the element's class name ahead of its data and accepts a
			// null element, which readParcelable later returns as null; the caller's flags are
			// passed through.
			parcel.writeParcelable((Parcelable)item, flags);
		}

		parcel.writeString(this.sessionSyncId);
	}

	public static final class Creator implements android.os.Parcelable.Creator {
		@Override
		public final Object createFromParcel( android.os.Parcel in) {
			Intrinsics.b(in, "in");
			String readyLineIndicator = in.readString();
			int count = in.readInt();
			// A count of 0 gives an empty list, and the loop then reads nothing before the final
			// string.
			ArrayList vehicles = new ArrayList(count);

			while(count != 0) {
				// The class loader of VirtualAisleVehiclesRS is used to resolve the Vehicle class
				// named in the parcel.
				com.melsatro.national.mobile.data.msi.rental.Vehicle vehicle = (com.melsatro.national.mobile.data.msi.rental.Vehicle)in.readParcelable(VirtualAisleVehiclesRS.class.getClassLoader());
				vehicles.add(vehicle);
				--count;
			}

			// in.readString() is evaluated here, after the loop has finished, which places the
			// session sync id read after all vehicles, matching writeToParcel.
			return new VirtualAisleVehiclesRS(readyLineIndicator, (List)vehicles, in.readString());
		}

		@Override
		public final Object[] newArray(int size) {
			return new VirtualAisleVehiclesRS[size];
		}
	}
}
