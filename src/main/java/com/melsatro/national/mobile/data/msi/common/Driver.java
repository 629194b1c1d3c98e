/*
 * Models a driver's name, license details held as plain strings (including issuing date and
 * expiry) and a do-not-rent flag as a mutable Parcelable bean. writeToParcel writes the eight
 * strings in field order followed by the flag as an int, and Creator.createFromParcel reads them
 * back in that order into the nine-argument constructor. The no-argument constructor goes through
 * the mask constructor with all nine bits set, so a blank Driver has every string null and the
 * flag false. No field is validated, so null strings pass through both construction and
 * parcelling.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class Driver implements Parcelable {
    /**
     * Android resolves this field by name to rebuild Driver instances; renaming or removing it
     * breaks unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new Driver.Creator();

    private String        firstname;
    private String        lastname;
    private String        licenseNumber;
    private String        licenseState;
    private String        licenseCountry;
    private String        licenseIssuingCity;
    /**
     * Dates are kept as strings, and no format is checked here, so whatever text the caller
     * supplies is stored and parcelled unchanged.
     */
    private String        licenseIssuingDate;
    private String        licenseExpiry;
    /**
     * False in the no-argument constructor, and false whenever the Parcel carries 0 in its slot.
     */
    private boolean       doNotRentIndicator;

    public final String getFirstname() {
        return this.firstname;
    }

    public final void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public final String getLicenseNumber() {
        return this.licenseNumber;
    }

    public final void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public final String getLicenseState() {
        return this.licenseState;
    }

    public final void setLicenseState(String licenseState) {
        this.licenseState = licenseState;
    }

    public final String getLicenseCountry() {
        return this.licenseCountry;
    }

    public final void setLicenseCountry(String licenseCountry) {
        this.licenseCountry = licenseCountry;
    }

    public final String getLicenseIssuingCity() {
        return this.licenseIssuingCity;
    }

    public final void setLicenseIssuingCity(String licenseIssuingCity) {
        this.licenseIssuingCity = licenseIssuingCity;
    }

    public final String getLicenseIssuingDate() {
        return this.licenseIssuingDate;
    }

    public final void setLicenseIssuingDate(String licenseIssuingDate) {
        this.licenseIssuingDate = licenseIssuingDate;
    }

    public final String getLicenseExpiry() {
        return this.licenseExpiry;
    }

    public final void setLicenseExpiry(String licenseExpiry) {
        this.licenseExpiry = licenseExpiry;
    }

    public final boolean getDoNotRentIndicator() {
        return this.doNotRentIndicator;
    }

    public final void setDoNotRentIndicator(boolean doNotRentIndicator) {
        this.doNotRentIndicator = doNotRentIndicator;
    }

    public Driver(String firstname, String lastname, String licenseNumber, String licenseState, String licenseCountry, String licenseIssuingCity, String licenseIssuingDate, String licenseExpiry, boolean doNotRentIndicator) {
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

    public Driver() {
        // 511 is binary 111111111, nine bits for the nine data parameters, so every argument is
        // replaced: the strings become null and doNotRentIndicator becomes false.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, false, 511, (DefaultConstructorMarker)null);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public Driver(String firstname, String lastname, String licenseNumber, String licenseState, String licenseCountry, String licenseIssuingCity, String licenseIssuingDate, String licenseExpiry, boolean doNotRentIndicator, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 256 belongs to doNotRentIndicator. For example, mask 257 nulls firstname and forces
        // the flag to false, while the seven other strings are kept.
        this((defaultsMask & 1) != 0 ? (String)null : firstname, (defaultsMask & 2) != 0 ? (String)null : lastname, (defaultsMask & 4) != 0 ? (String)null : licenseNumber, (defaultsMask & 8) != 0 ? (String)null : licenseState, (defaultsMask & 16) != 0 ? (String)null : licenseCountry, (defaultsMask & 32) != 0 ? (String)null : licenseIssuingCity, (defaultsMask & 64) != 0 ? (String)null : licenseIssuingDate, (defaultsMask & 128) != 0 ? (String)null : licenseExpiry, (defaultsMask & 256) != 0 ? false : doNotRentIndicator);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.b(parcel, "parcel");
        parcel.writeString(this.firstname);
        parcel.writeString(this.lastname);
        parcel.writeString(this.licenseNumber);
        parcel.writeString(this.licenseState);
        parcel.writeString(this.licenseCountry);
        parcel.writeString(this.licenseIssuingCity);
        parcel.writeString(this.licenseIssuingDate);
        parcel.writeString(this.licenseExpiry);
        // Written last as 1 or 0; it has to stay the final write because createFromParcel reads it
        // last.
        parcel.writeInt(this.doNotRentIndicator ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.b(in, "in");
            // Eight readString calls are followed by one readInt. Their number and order must
            // match writeToParcel exactly, or every later field receives the wrong value.
            return new Driver(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            // Creates an array of the requested length with every slot null.
            return new Driver[size];
        }
    }
}
