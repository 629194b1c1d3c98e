/*
 * Moves two optional rental counts through a Parcel. Each value is written as a flag and then the
 * number, or as a single 0 when it is null. The Parcel constructor reads the flags and values in
 * that same order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Rental counts for the driver
 * @param numberOfRentalDays Number of rental days
 * @param numberOfRentals Number of rentals
 */
@Keep
data class GboProfileRentalCountsType(
    /* Number of rental days */
    val numberOfRentalDays: Int? = null,
    /* Number of rentals */
    val numberOfRentals: Int? = null,
) : Parcelable {


    /**
     * For 5 rental days and null rentals, the parcel holds 1, 5, 0. Reading gives 5 and then null,
     * since any nonzero flag means an int follows.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) {
                parcel.readInt()
            } else null
        },
        parcel.readInt().let {
            if (it != 0) {
                parcel.readInt()
            } else null
        }
    )

    /**
     * A null count takes one int and a present count takes two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        numberOfRentalDays?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        numberOfRentals?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileRentalCountsType> {
        override fun createFromParcel(parcel: Parcel): GboProfileRentalCountsType {
            return GboProfileRentalCountsType(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileRentalCountsType?> {
            return arrayOfNulls(size)
        }
    }


}
