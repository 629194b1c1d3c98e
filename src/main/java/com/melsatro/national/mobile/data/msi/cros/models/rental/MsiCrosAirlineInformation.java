/*
 * Holds an airline code, description and flight number as three nullable strings, with Parcelable
 * support so instances can be written to and restored from an Android Parcel. writeToParcel and
 * the nested Creator both use the order code, description, flightNumber.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class MsiCrosAirlineInformation implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new MsiCrosAirlineInformation.Creator();
    public String code;
    public String description;
    public String flightNumber;

    public MsiCrosAirlineInformation(String code, String description, String flightNumber) {
        this.code = code;
        this.description = description;
        this.flightNumber = flightNumber;
    }

    /**
     * Leaves all three fields null.
     */
    public MsiCrosAirlineInformation() {
        this(null, null, null);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFlightNumber() {
        return this.flightNumber;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, so any of these fields may be null here and reads back as
        // null.
        parcel.writeString(this.code);
        parcel.writeString(this.description);
        parcel.writeString(this.flightNumber);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three readString calls consume values
            // in the order writeToParcel wrote them; reordering the constructor parameters would
            // swap fields.
            return new MsiCrosAirlineInformation(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new MsiCrosAirlineInformation[i];
        }
    }
}
