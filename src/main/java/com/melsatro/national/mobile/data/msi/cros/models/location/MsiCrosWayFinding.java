/*
 * Holds two direction texts for a location and moves them through an Android Parcel. It writes
 * shortDirections and then losDirections as strings, and reads them back in the same order. Either
 * value may be null, and the no-argument constructor leaves both null through the default mask.
 */
package com.melsatro.national.mobile.data.msi.cros.models.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosWayFinding implements Parcelable {

    public String shortDirections;
    public String losDirections;


    public MsiCrosWayFinding(String shortDirections, String losDirections) {
        this.shortDirections = shortDirections;
        this.losDirections = losDirections;
    }

    public final String getLosDirections() {
        return this.losDirections;
    }

    public final String getShortDirections() {
        return this.shortDirections;
    }

    public final void setLosDirections(String losDirections) {
        this.losDirections = losDirections;
    }

    public final void setShortDirections(String shortDirections) {
        this.shortDirections = shortDirections;
    }

    // Bits of defaultMask mark the arguments that take their default value.
    public MsiCrosWayFinding(String shortDirections, String losDirections, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 nulls shortDirections and bit 2 nulls losDirections; the no-argument constructor
        // passes 3, so both are null.
        this((defaultMask & 1) != 0 ? null : shortDirections, (defaultMask & 2) != 0 ? null : losDirections);
    }

    public MsiCrosWayFinding() {
        this(null, null, 3, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.shortDirections);
        parcel.writeString(this.losDirections);
    }

    public static final Parcelable.Creator CREATOR = new Creator();


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments evaluate left to right, so the first readString fills shortDirections,
            // matching the write order; swapping them would exchange the two texts.
            return new MsiCrosWayFinding(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MsiCrosWayFinding[size];
        }
    }
}
