/*
 * Wraps a single nullable unsignedRegion string as a Parcelable bean; writeToParcel writes just
 * that string, and the Creator rebuilds an instance from one readString, so a null value
 * round-trips as null.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.cfx;
import unnamed.cfz;

@Keep
public final class RentalMra implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new RentalMra.Creator();
    private String unsignedRegion;

    public final String getUnsignedRegion() {
        return unsignedRegion;
    }

    public final void setUnsignedRegion(String unsignedRegion) {
        this.unsignedRegion = unsignedRegion;
    }

    public RentalMra(String unsignedRegion) {
        super();
        this.unsignedRegion = unsignedRegion;
    }

    // A set bit 1 in mask replaces unsignedRegion by its default value.
    public RentalMra(String unsignedRegion, int mask, cfx marker) {
        this((mask & 1) != 0 ? null : unsignedRegion);
    }

    public RentalMra() {
        // Mask 1 sets the only bit, so unsignedRegion defaults to null.
        this(null, 1, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        cfz.b(parcel, "parcel");
        parcel.writeString(this.unsignedRegion);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            cfz.b(in, "in");
            // Reads the one string writeToParcel wrote; no presence marker is needed because
            // readString returns null for a written null.
            return new RentalMra(in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RentalMra[size];
        }
    }
}
