/*
 * Holds a driver's name, license details and a do-not-rent flag, and copies them through an
 * Android Parcel. All license data, dates included, is kept as plain strings, so no parsing or
 * validation happens here. writeToParcel writes eight strings and then the flag as an int, and
 * Creator passes the reads to the primary constructor in that same sequence. Because all eight
 * values are Strings, reordering either side or the constructor's parameters swaps field values
 * without any error.
 */
package com.melsatro.national.mobile.data.msi.cros.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosDriver implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    public boolean doNotRentIndicator;
    public String firstname;
    public String lastname;
    public String licenseCountry;
    public String licenseExpiry;
    public String licenseIssuingCity;
    public String licenseIssuingDate;
    public String licenseNumber;
    public String licenseState;

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Eight readString calls fill firstname through licenseExpiry in parameter order, and
            // the final int becomes doNotRentIndicator, true for any non-zero value.
            return new MsiCrosDriver(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MsiCrosDriver[size];
        }
    }

    /**
     * This parameter order must match the write order in writeToParcel; a swap between two String
     * parameters would still compile and run.
     */
    public MsiCrosDriver(String firstname, String lastname, String licenseNumber, String licenseState, String licenseCountry, String licenseIssuingCity, String licenseIssuingDate, String licenseExpiry, boolean doNotRentIndicator) {
        this.firstname = firstname;
        this.lastname = lastname;
        this.licenseNumber = licenseNumber;
        this.licenseState = licenseState;
        this.licenseCountry = licenseCountry;
        this.licenseIssuingCity = licenseIssuingCity;
        this.licenseIssuingDate = licenseIssuingDate;
        this.licenseExpiry = licenseExpiry;
        this.doNotRentIndicator = doNotRentIndicator;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final String getLicenseNumber() {
        return this.licenseNumber;
    }

    public final String getLicenseState() {
        return this.licenseState;
    }

    public final String getLicenseCountry() {
        return this.licenseCountry;
    }

    public final String getLicenseIssuingCity() {
        return this.licenseIssuingCity;
    }

    public final String getLicenseIssuingDate() {
        return this.licenseIssuingDate;
    }

    public final String getLicenseExpiry() {
        return this.licenseExpiry;
    }

    public final boolean getDoNotRentIndicator() {
        return this.doNotRentIndicator;
    }

    public final void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public final void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public final void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public final void setLicenseState(String licenseState) {
        this.licenseState = licenseState;
    }

    public final void setLicenseCountry(String licenseCountry) {
        this.licenseCountry = licenseCountry;
    }

    public final void setLicenseIssuingCity(String licenseIssuingCity) {
        this.licenseIssuingCity = licenseIssuingCity;
    }

    public final void setLicenseIssuingDate(String licenseIssuingDate) {
        this.licenseIssuingDate = licenseIssuingDate;
    }

    public final void setLicenseExpiry(String licenseExpiry) {
        this.licenseExpiry = licenseExpiry;
    }

    public final void setDoNotRentIndicator(boolean doNotRentIndicator) {
        this.doNotRentIndicator = doNotRentIndicator;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MsiCrosDriver(String firstname, String lastname, String licenseNumber, String licenseState, String licenseCountry, String licenseIssuingCity, String licenseIssuingDate, String licenseExpiry, boolean doNotRentIndicator, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for firstname up to 256 for doNotRentIndicator.
        // Example: mask 384 (128 | 256) sets licenseExpiry to null and doNotRentIndicator to false
        // and keeps the rest.
        this((mask & 1) != 0 ? null : firstname, (mask & 2) != 0 ? null : lastname,
                (mask & 4) != 0 ? null : licenseNumber, (mask & 8) != 0 ? null : licenseState,
                (mask & 16) != 0 ? null : licenseCountry, (mask & 32) != 0 ? null : licenseIssuingCity,
                (mask & 64) != 0 ? null : licenseIssuingDate, (mask & 128) != 0 ? null : licenseExpiry,
                (mask & 256) != 0 ? false : doNotRentIndicator);
    }

    public MsiCrosDriver() {
        // Mask 511 is all nine bits (2^9 - 1), so every field starts null or false.
        this(null, null, null, null, null, null, null, null, false, 511, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.firstname);
        parcel.writeString(this.lastname);
        parcel.writeString(this.licenseNumber);
        parcel.writeString(this.licenseState);
        parcel.writeString(this.licenseCountry);
        parcel.writeString(this.licenseIssuingCity);
        parcel.writeString(this.licenseIssuingDate);
        parcel.writeString(this.licenseExpiry);
        // Stored as 1 or 0; the Creator treats any non-zero int as true.
        parcel.writeInt(this.doNotRentIndicator ? 1 : 0);
    }
}
