/*
 * Describes a vehicle upgrade as a code, two flags and a list of feature strings, and makes it
 * Parcelable. writeToParcel writes the code, both flags as 1 or 0 ints, then the string list. The
 * Creator reads these back in the same order, and the no-arg constructor starts from null, false,
 * false and an empty list.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class MsiCrosVehicleUpgrade implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances; it has the raw Creator
     * type.
     */
    public static final Parcelable.Creator CREATOR = new MsiCrosVehicleUpgrade.Creator();

    public String code;

    public boolean emeraldAisleVehicleBase;

    public boolean emeraldAisleVehicleExecutive;

    public List<String> features;

    /**
     * Stores the arguments unchecked; the features list is kept by reference.
     */
    public MsiCrosVehicleUpgrade(String code, boolean emeraldAisleVehicleBase, boolean emeraldAisleVehicleExecutive, List<String> features) {
        this.code = code;
        this.emeraldAisleVehicleBase=emeraldAisleVehicleBase;
        this.emeraldAisleVehicleExecutive=emeraldAisleVehicleExecutive;
        this.features=features;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }


    public final boolean getEmeraldAisleVehicleBase() {
        return this.emeraldAisleVehicleBase;
    }

    public final void setEmeraldAisleVehicleBase(boolean emeraldAisleVehicleBase) {
        this.emeraldAisleVehicleBase = emeraldAisleVehicleBase;
    }

    public final boolean getEmeraldAisleVehicleExecutive() {
        return this.emeraldAisleVehicleExecutive;
    }

    public final void setEmeraldAisleVehicleExecutive(boolean emeraldAisleVehicleExecutive) {
        this.emeraldAisleVehicleExecutive = emeraldAisleVehicleExecutive;
    }

    public final List<String> getFeatures() {
        return this.features;
    }

    public final void setFeatures(List<String> features) {
        this.features = features;
    }

    // Uses the default for every argument whose bit is set in mask.
    public MsiCrosVehicleUpgrade(String code, boolean emeraldAisleVehicleBase, boolean emeraldAisleVehicleExecutive, List features, int mask, DefaultConstructorMarker marker) {
        // Bits 0 to 3 select defaults for code, the two flags and features; mask 8, for example,
        // keeps the given code and flags but uses a new empty features list.
        this((mask & 1) != 0 ? (String)null : code, (mask & 2) != 0 ? false : emeraldAisleVehicleBase, (mask & 4) != 0 ? false : emeraldAisleVehicleExecutive, (mask & 8) != 0 ? (List<String>)(new ArrayList()) : features);
    }

    public MsiCrosVehicleUpgrade() {
        // Mask 15 sets all four bits, so the placeholder arguments are replaced: code null, both
        // flags false, features an empty ArrayList.
        this((String)null, false, false, (List)null, 15, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the contract with createFromParcel; a change on one side breaks reading
     * on the other.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.code);
        parcel.writeInt(this.emeraldAisleVehicleBase ? 1 : 0);
        parcel.writeInt(this.emeraldAisleVehicleExecutive ? 1 : 0);
        parcel.writeStringList(this.features);
    }

    public static final class Creator implements Parcelable.Creator<MsiCrosVehicleUpgrade> {
        public final MsiCrosVehicleUpgrade createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the reads happen in the written
            // order; any nonzero int becomes true.
            return new MsiCrosVehicleUpgrade(in.readString(), in.readInt() != 0, in.readInt() != 0, in.createStringArrayList());
        }

        public final MsiCrosVehicleUpgrade[] newArray(int size) {
            return new MsiCrosVehicleUpgrade[size];
        }
    }
}
