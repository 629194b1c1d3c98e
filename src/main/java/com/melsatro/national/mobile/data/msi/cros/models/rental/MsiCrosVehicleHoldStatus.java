/*
 * Carries a vehicle hold flag and a list of hold reason strings, and passes them through an
 * Android Parcel. The flag is written first as an int and the list second, and the Creator reads
 * them back in that same order.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class MsiCrosVehicleHoldStatus implements Parcelable {
    public boolean vehicleHold;
    public List<String> holdReasons;
    /**
     * Android uses this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MsiCrosVehicleHoldStatus> CREATOR = (Parcelable.Creator)(new MsiCrosVehicleHoldStatus.Creator());

    public final boolean getVehicleHold() {
        return this.vehicleHold;
    }

    public final void setVehicleHold(boolean vehicleHold) {
        this.vehicleHold = vehicleHold;
    }

    public final List<String> getHoldReasons() {
        return this.holdReasons;
    }

    public final void setHoldReasons(List<String> holdReasons) {
        this.holdReasons = holdReasons;
    }

    public MsiCrosVehicleHoldStatus(boolean vehicleHold, List<String> holdReasons) {
        this.vehicleHold = vehicleHold;
        this.holdReasons = holdReasons;
    }

    // Uses the default for every argument whose bit is set in mask.
    public MsiCrosVehicleHoldStatus(boolean vehicleHold, List holdReasons, int mask, DefaultConstructorMarker marker) {
        // Bit 0 forces vehicleHold to false, and bit 1 swaps holdReasons for a new empty
        // ArrayList.
        this((mask & 1) != 0 ? false : vehicleHold, (mask & 2) != 0 ? (List)(new ArrayList()) : holdReasons);
    }

    public MsiCrosVehicleHoldStatus() {
        // Mask 3 sets both bits, so a new instance starts with no hold and an empty, non-null
        // reason list.
        this(false, (List)null, 3, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match createFromParcel; a null holdReasons comes back as null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.vehicleHold ? 1 : 0);
        parcel.writeStringList(this.holdReasons);
    }

    public static final class Creator implements Parcelable.Creator<MsiCrosVehicleHoldStatus> {
        public final MsiCrosVehicleHoldStatus createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the flag int is read before the string
            // list, matching the write order.
            return new MsiCrosVehicleHoldStatus(in.readInt() != 0, in.createStringArrayList());
        }

        public final MsiCrosVehicleHoldStatus[] newArray(int size) {
            return new MsiCrosVehicleHoldStatus[size];
        }
    }
}
