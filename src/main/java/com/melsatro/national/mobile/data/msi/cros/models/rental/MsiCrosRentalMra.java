/*
 * Wraps a single nullable string, unsignedRegion, and carries it through Android Parcels.
 * writeToParcel writes only that string, and the nested Creator reads it back into a new instance.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosRentalMra implements Parcelable {
    public String unsignedRegion;

    public static final Parcelable.Creator CREATOR = new MsiCrosRentalMra.Creator();

    public MsiCrosRentalMra(String unsignedRegion) {
        this.unsignedRegion = unsignedRegion;
    }

    public final String getUnsignedRegion() {
        return unsignedRegion;
    }

    public final void setUnsignedRegion(String unsignedRegion) {
        this.unsignedRegion = unsignedRegion;
    }

    // Bit 0 of mask replaces unsignedRegion with its default value.
    public MsiCrosRentalMra(String unsignedRegion, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 gives an instance whose unsignedRegion is null whatever was passed,
        // while mask 0 keeps the argument.
        this((mask & 1) != 0 ? null : unsignedRegion);
    }

    public MsiCrosRentalMra() {
        this(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws if parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.unsignedRegion);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads the one string writeToParcel wrote; a null written there comes back as null.
            return new MsiCrosRentalMra(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new MsiCrosRentalMra[i];
        }
    }
}
