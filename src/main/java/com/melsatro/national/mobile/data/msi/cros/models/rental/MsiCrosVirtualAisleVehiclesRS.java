/*
 * Carries a vehicle list response: a ready-line indicator, a list of MsiCrosVehicle entries and a
 * session sync id, held in public fields with setters. The no-argument constructor goes through
 * the mask constructor to the primary one, so a fresh instance has null strings and an empty list.
 * writeToParcel and Creator.createFromParcel must stay in step: first the indicator, then a count
 * and that many vehicles, then the session id.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosVirtualAisleVehiclesRS implements Parcelable {
    public static final Parcelable.Creator<MsiCrosVirtualAisleVehiclesRS> CREATOR = new Creator();

    public String readyLineIndicator;

    public List<MsiCrosVehicle> vehicles;

    public String sessionSyncId;

    public final String getReadyLineIndicator() {
        return this.readyLineIndicator;
    }

    public final void setReadyLineIndicator(String str) {
        this.readyLineIndicator = str;
    }

    public final List<MsiCrosVehicle> getVehicles() {
        return this.vehicles;
    }

    public final void setVehicles(List<MsiCrosVehicle> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.vehicles = list;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String str) {
        this.sessionSyncId = str;
    }

    public MsiCrosVirtualAisleVehiclesRS(String str, List<MsiCrosVehicle> list, String str2) {
        // Rejects a null list, so vehicles is non-null for every instance built through a
        // constructor; writeToParcel relies on that when it calls size().
        Intrinsics.checkNotNullParameter(list, "vehicles");
        this.readyLineIndicator = str;
        this.vehicles = list;
        this.sessionSyncId = str2;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public MsiCrosVirtualAisleVehiclesRS(String str, List list, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? new ArrayList() : list, (i & 4) != 0 ? (String) null : str2);
    }

    public MsiCrosVirtualAisleVehiclesRS() {
        // Mask 7 is binary 111, so all three bits are set: both strings become null and the null
        // list is swapped for a new ArrayList before the check in the primary constructor runs.
        this((String) null, (List) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.readyLineIndicator);
        List<MsiCrosVehicle> list = this.vehicles;
        // Writing the size first tells the reader how many vehicles follow.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // writeParcelable records each element's class name with its data, which is why the
            // reader passes a class loader.
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
        parcel.writeString(this.sessionSyncId);
    }

    public static final class Creator implements Parcelable.Creator<MsiCrosVirtualAisleVehiclesRS> {
        @Override
        public final MsiCrosVirtualAisleVehiclesRS createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            while (true) {
                // Counts down from the stored size: a size of 2 reads two vehicles and then stops,
                // while a size of 0 exits at once with an empty list.
                int i = readInt - 1;
                if (readInt == 0) {
                    break;
                }
                arrayList.add(parcel.readParcelable(MsiCrosVirtualAisleVehiclesRS.class.getClassLoader()));
                readInt = i;
            }
            return new MsiCrosVirtualAisleVehiclesRS(readString, arrayList, parcel.readString());
        }

        @Override
        public final MsiCrosVirtualAisleVehiclesRS[] newArray(int i) {
            return new MsiCrosVirtualAisleVehiclesRS[i];
        }
    }
}
