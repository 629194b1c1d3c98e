/*
 * Three boolean flags, profile, driver and credit card, held in a mutable Parcelable.
 * writeToParcel stores each flag as an int, 1 or 0, in that order. Creator reads them back in the
 * same order and turns any nonzero int into true.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.DefaultConstructorMarker;

@Keep
public final class OutOfDate implements Parcelable {
    public static final Parcelable.Creator CREATOR = new OutOfDate.Creator();
    private boolean profile;
    private boolean driver;
    private boolean creditCard;

    final public boolean getProfile() {
        return this.profile;
    }

    final public void setProfile(boolean profile) {
        this.profile = profile;
    }

    final public boolean getDriver() {
        return this.driver;
    }

    final public void setDriver(boolean driver) {
        this.driver = driver;
    }

    final public boolean getCreditCard() {
        return this.creditCard;
    }

    final public void setCreditCard(boolean creditCard) {
        this.creditCard = creditCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.profile ? 1 : 0);
        parcel.writeInt(this.driver ? 1 : 0);
        parcel.writeInt(this.creditCard ? 1 : 0);
    }

    public OutOfDate(boolean profile, boolean driver, boolean creditCard) {
        this.profile = profile;
        this.driver = driver;
        this.creditCard = creditCard;
    }

    public OutOfDate() {
        // The mask 7 is binary 111 and covers all three parameters, so every flag starts false.
        this(false, false, false, 7, null);
    }

    // Each set bit in mask replaces the matching argument with its default (false).
    public OutOfDate(boolean profile, boolean driver, boolean creditCard, int mask, DefaultConstructorMarker marker) {
        // For example, arguments (true, true, true) with mask 2 give profile true, driver false
        // and creditCard true.
        this((mask & 1) != 0 ? false : profile,
                (mask & 2) != 0 ? false : driver,
                (mask & 4) != 0 ? false : creditCard);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the three reads match the write order
            // profile, driver, creditCard.
            return new com.melsatro.national.mobile.data.msi.common.OutOfDate(in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new OutOfDate[size];
        }

    }
}
