/*
 * Holds two direction strings for a rental location and passes them through a Parcel.
 * writeToParcel writes shortDirections and then losDirections, and Creator reads them back in that
 * order. The masked constructor sets to null each argument whose bit is set, and the no-arg
 * constructor leaves both fields null.
 */
package com.melsatro.national.mobile.data.msi.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.DefaultConstructorMarker;

/**
 * Directions for finding a rental location.
 */
@Keep
public final class WayFinding implements Parcelable {
    private String shortDirections;

    private String losDirections;

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getShortDirections() {
        return this.shortDirections;
    }

    public final void setShortDirections(String shortDirections) {
        this.shortDirections = shortDirections;
    }

    public final String getLosDirections() {
        return this.losDirections;
    }

    public final void setLosDirections(String losDirections) {
        this.losDirections = losDirections;
    }


    // Uses the default value for every argument whose bit is set in the mask.
    public WayFinding(String shortDirections, String losDirections, int mask, DefaultConstructorMarker marker) {
        // Bit 1 covers shortDirections and bit 2 covers losDirections, so mask 3 gives an object
        // with both fields null.
        this((mask & 1) != 0 ? (String)null : shortDirections, (mask & 2) != 0 ? (String)null : losDirections);
    }



    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(shortDirections);
        parcel.writeString(losDirections);
    }

    public WayFinding(){
        this(null,null);
    }
    public WayFinding(String shortDirections, String losDirections) {
        this.shortDirections = shortDirections;
        this.losDirections = losDirections;
    }


    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills
            // shortDirections and the second fills losDirections, matching the write order.
            return new WayFinding(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new WayFinding[size];
        }
    }
}
