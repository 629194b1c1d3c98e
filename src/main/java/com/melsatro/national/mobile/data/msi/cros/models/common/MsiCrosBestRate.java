/*
 * Holds a product instance code and two boolean flags and moves them across Android Parcels. The
 * booleans are written as ints (1 or 0) and read back as non-zero tests, in the same order as the
 * constructor parameters.
 */
package com.melsatro.national.mobile.data.msi.cros.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosBestRate implements Parcelable {

    /**
     * Nullable string written first in the parcel.
     */
    public String productInstanceCode;

    public boolean primaryInd;

    public boolean bestRatedInd;

    public static final Parcelable.Creator CREATOR = new Creator();

    public MsiCrosBestRate(
            String productInstanceCode,
            boolean primaryInd,
            boolean bestRatedInd) {
        this.productInstanceCode = productInstanceCode;
        this.primaryInd = primaryInd;
        this.bestRatedInd = bestRatedInd;
    }

    /**
     * Bit 1 nulls the code, and bits 2 and 4 force the booleans to false; for example, mask 6
     * keeps the code and clears both flags.
     */
    public MsiCrosBestRate(
            String productInstanceCode,
            boolean primaryInd,
            boolean bestRated,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : productInstanceCode,
                (mask & 2) != 0 ? false : primaryInd,
                (mask & 4) != 0 ? false : bestRated);
    }

    /**
     * Mask 7 sets all three bits, giving a null code and two false flags.
     */
    public MsiCrosBestRate() {
        this((String) null, false, false, 7, (DefaultConstructorMarker) null);
    }

    public final boolean getBestRatedInd() {
        return this.bestRatedInd;
    }

    public final boolean getPrimaryInd() {
        return this.primaryInd;
    }

    public final String getProductInstanceCode() {
        return this.productInstanceCode;
    }

    public final void setBestRatedInd(boolean bestRated) {
        this.bestRatedInd = bestRated;
    }

    public final void setPrimaryInd(boolean primaryInd) {
        this.primaryInd = primaryInd;
    }

    public final void setProductInstanceCode(String productInstanceCode) {
        this.productInstanceCode = productInstanceCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is string, primaryInd, bestRatedInd; the reader depends on it positionally.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");

        parcel.writeString(this.productInstanceCode);
        // Booleans are encoded as 1 for true and 0 for false.
        parcel.writeInt(this.primaryInd ? 1 : 0);
        parcel.writeInt(this.bestRatedInd ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Any non-zero int reads as true; the reads happen left to right, so primaryInd is
            // read before bestRatedInd.
            return new MsiCrosBestRate(in.readString(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new MsiCrosBestRate[i];
        }
    }
}
