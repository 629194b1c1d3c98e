/*
 * Holds an airline code, a description and a flight number, and lets them be passed through a
 * Parcel between Android components. writeToParcel writes the three strings in field order, and
 * Creator reads them back in that same order through the three-argument constructor. The masked
 * constructor sets to null each argument whose bit is set, and the no-arg constructor leaves all
 * three null.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.DefaultConstructorMarker;

/**
 * The airline information.
 */
@Keep
public final class AirlineInformation implements Parcelable {
    private String code;

    private String description;

    private String flightNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getFlightNumber() {
        return this.flightNumber;
    }

    public final void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }


    // Uses the default value for every argument whose bit is set in the mask.
    public AirlineInformation(String code, String description, String flightNumber, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 map to code, description and flightNumber, so mask 5 keeps only
        // description.
        this((mask & 1) != 0 ? (String)null : code, (mask & 2) != 0 ? (String)null : description, (mask & 4) != 0 ? (String)null : flightNumber);
    }

    public AirlineInformation(String code, String description, String flightNumber) {

        this.code = code;
        this.description = description;
        this.flightNumber = flightNumber;
    }
    public AirlineInformation() {
        this(null, null, null);
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(code);
        parcel.writeString(this.description);
        parcel.writeString(this.flightNumber);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the three reads fill code, description and
            // flightNumber in the order they were written. Any change to the order in
            // writeToParcel must be matched here.
            return new AirlineInformation(in.readString(),in.readString(),in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AirlineInformation[size];
        }
    }

}
