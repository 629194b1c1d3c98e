/*
 * Holds a postal address as eight nullable strings and moves it across Android Parcels.
 * writeToParcel writes the fields in constructor order and Creator.createFromParcel reads them
 * back in that same order. The mask constructor and the no-arg constructor both delegate to the
 * primary constructor, defaulting the selected fields to null.
 */
package com.melsatro.national.mobile.data.msi.cros.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the class for androidx Keep, so code shrinking leaves it and its members in place.
 */
@Keep
public final class MsiCrosAddress implements Parcelable {
    /**
     * All fields are public and mutable and may be null; nothing enforces that any line of the
     * address is present.
     */
    public String street1;
    public String street2;
    public String street3;
    public String street4;
    public String city;
    public String state;
    public String postal;
    public String country;

    /**
     * The static CREATOR Android uses to rebuild addresses from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * The parameter order here must match both the write order and the read order, since
     * createFromParcel passes its reads positionally.
     */
    public MsiCrosAddress(
            String street1,
            String street2,
            String street3,
            String street4,
            String city,
            String state,
            String postal,
            String country
    ) {
        this.street1 = street1;
        this.street2 = street2;
        this.street3 = street3;
        this.street4 = street4;
        this.city = city;
        this.state = state;
        this.postal = postal;
        this.country = country;
    }

    /**
     * Bits 1 through 128 each replace one argument with null, in parameter order; for example,
     * mask 12 (4 + 8) nulls street3 and street4. The marker is unused.
     */
    public MsiCrosAddress(
            String street1,
            String street2,
            String street3,
            String street4,
            String city,
            String state,
            String postal,
            String country,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : street1,
                (mask & 2) != 0 ? null : street2,
                (mask & 4) != 0 ? null : street3,
                (mask & 8) != 0 ? null : street4,
                (mask & 16) != 0 ? null : city,
                (mask & 32) != 0 ? null : state,
                (mask & 64) != 0 ? null : postal,
                (mask & 128) != 0 ? null : country);
    }

    /**
     * Mask 255 sets all eight bits, so every field starts as null.
     */
    public MsiCrosAddress() {
        this(
            (String) null,
            (String) null,
            (String) null,
            (String) null,
            (String) null,
            (String) null,
            (String) null,
            (String) null,
            255,
            (DefaultConstructorMarker) null);
    }

    /**
     * Getters return the fields as stored, including null.
     */
    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getPostal() {
        return this.postal;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStreet1() {
        return this.street1;
    }

    public final String getStreet2() {
        return this.street2;
    }

    public final String getStreet3() {
        return this.street3;
    }

    public final String getStreet4() {
        return this.street4;
    }

    /**
     * Setters assign directly without validation.
     */
    public final void setCity(String str) {
        this.city = str;
    }

    public final void setCountry(String str) {
        this.country = str;
    }

    public final void setPostal(String str) {
        this.postal = str;
    }

    public final void setState(String str) {
        this.state = str;
    }

    public final void setStreet1(String str) {
        this.street1 = str;
    }

    public final void setStreet2(String str) {
        this.street2 = str;
    }

    public final void setStreet3(String str) {
        this.street3 = str;
    }

    public final void setStreet4(String str) {
        this.street4 = str;
    }

    /**
     * Returns 0 because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in constructor order; a null string is written as null and read back as
     * null by Parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");

        parcel.writeString(this.street1);
        parcel.writeString(this.street2);
        parcel.writeString(this.street3);
        parcel.writeString(this.street4);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.postal);
        parcel.writeString(this.country);
    }

    /**
     * Reads eight strings in write order and passes them positionally to the primary constructor.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return new MsiCrosAddress(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        @Override
        public final Object[] newArray(int i) {
            return new MsiCrosAddress[i];
        }
    }
}
