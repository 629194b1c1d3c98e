/*
 * Mutable pair of a flow token and a Rental, parcelled as the string followed by the Rental with
 * its class name; the Creator reads them back in that order.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.cfx;

@Keep
public final class ReservationRS implements Parcelable {

    private String flowToken;
    private Rental rental;

    public ReservationRS(String flowToken, Rental rental) {
        this.flowToken = flowToken;
        this.rental = rental;
    }

    public final String getFlowToken() {
        return this.flowToken;
    }

    public final void setFlowToken(String flowToken) {
        this.flowToken = flowToken;
    }

    public final Rental getRental() {
        return this.rental;
    }

    public final void setRental(Rental rental) {
        this.rental = rental;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ReservationRS(String flowToken, Rental rental, int mask, cfx marker) {
        // The no-arg constructor's mask 3 nulls both fields, whereas mask 1 alone would drop the
        // token and keep the rental.
        this((mask & 1) != 0 ? (String) null : flowToken, (mask & 2) != 0 ? (Rental) null : rental);
    }

    public ReservationRS() {
        this((String) null, (Rental) null, 3, (cfx) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.flowToken);
        // writeParcelable accepts a null Rental; the stored class name is resolved on reading with
        // ReservationRS's class loader.
        parcel.writeParcelable(this.rental, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new ReservationRS[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the string is read before the Rental,
            // which matches the write order.
            return new ReservationRS(parcel.readString(), (Rental) parcel.readParcelable(ReservationRS.class.getClassLoader()));
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();
}
