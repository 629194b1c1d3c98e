/*
 * Pairs an MSi flow token with the MsiCrosRental it belongs to and parcels both. writeToParcel
 * writes the token string and then the rental with its class name, and the private Parcel
 * constructor, reached through Creator, reads them back in that same order.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * MSi Rental Response model.
 *
 * @param flowToken Flow token value.
 * @param rental    MsiCrosRental object that represents the reservation.
 */
@Keep
public final class MsiCrosReservationRS implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MsiCrosReservationRS.Creator();
    @Nullable
    public String flowToken;
    @Nullable
    public MsiCrosRental rental;

    /**
     * Reads the token first and the rental second to mirror writeToParcel; the class loader lets
     * the parcel find MsiCrosRental from the stored name, and a null written for either value
     * comes back as null.
     */
    private MsiCrosReservationRS(@NonNull Parcel parcel) {
        this(
            parcel.readString(),
            parcel.readParcelable(MsiCrosReservationRS.class.getClassLoader())
        );
    }

    public MsiCrosReservationRS(@Nullable final String flowToken,
                                @Nullable final MsiCrosRental rental) {
        this.flowToken = flowToken;
        this.rental = rental;
    }

    /**
     * Both fields start null, so callers have to check them before use.
     */
    public MsiCrosReservationRS() {
        this(null, null);
    }

    @Nullable
    public final String getFlowToken() {
        return flowToken;
    }

    public final void setFlowToken(final String flowToken) {
        this.flowToken = flowToken;
    }

    @Nullable
    public final MsiCrosRental getRental() {
        return rental;
    }

    public final void setRental(final MsiCrosRental rental) {
        this.rental = rental;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest,
                              final int flags) {
        dest.writeString(flowToken);
        // The incoming flags are passed on to the rental's own serialization.
        dest.writeParcelable(rental, flags);
    }

    public static final class Creator implements Parcelable.Creator<MsiCrosReservationRS> {
        @Override
        public MsiCrosReservationRS createFromParcel(final Parcel in) {
            return new MsiCrosReservationRS(in);
        }

        @Override
        public MsiCrosReservationRS[] newArray(int size) {
            return new MsiCrosReservationRS[size];
        }
    }
}
