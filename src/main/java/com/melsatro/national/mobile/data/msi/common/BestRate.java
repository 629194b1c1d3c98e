/*
 * Parcelable record of a product instance code plus primary and best-rated flags. The string is
 * written first, then each boolean as an int of 1 or 0. Creator reads them back in that order and
 * turns any nonzero int into true. The default constructor gives a null code and both flags false.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class BestRate implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BestRate.Creator();

    @Nullable
    private String productInstanceCode;
    private boolean primaryInd;
    private boolean bestRatedInd;

    @Nullable
    public final String getProductInstanceCode() {
        return this.productInstanceCode;
    }

    public final void setProductInstanceCode(@Nullable String productInstanceCode) {
        this.productInstanceCode = productInstanceCode;
    }

    public final boolean getPrimaryInd() {
        return this.primaryInd;
    }

    public final void setPrimaryInd(boolean primaryInd) {
        this.primaryInd = primaryInd;
    }

    public final boolean getBestRatedInd() {
        return this.bestRatedInd;
    }

    public final void setBestRatedInd(boolean bestRatedInd) {
        this.bestRatedInd = bestRatedInd;
    }

    public BestRate(@Nullable String productInstanceCode, boolean primaryInd, boolean bestRatedInd) {
        this.productInstanceCode = productInstanceCode;
        this.primaryInd = primaryInd;
        this.bestRatedInd = bestRatedInd;
    }

    public BestRate() {
        this((String)null, false, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeString(this.productInstanceCode);
        // Example: primaryInd true and bestRatedInd false write 1 then 0, which read back as true
        // and false.
        parcel.writeInt(this.primaryInd ? 1 : 0);
        parcel.writeInt(this.bestRatedInd ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @NotNull
        @Override
        public BestRate createFromParcel(@NotNull Parcel in) {
            // Arguments are evaluated left to right, so the first readInt feeds primaryInd and the
            // second feeds bestRatedInd, matching the write order.
            return new BestRate(in.readString(), in.readInt() != 0, in.readInt() != 0);
        }

        @NotNull
        @Override
        public BestRate[] newArray(int size) {
            return new BestRate[size];
        }
    }

}
