/*
 * Holds three optional promotion counters and a promotion name, and parcels them in constructor
 * order. Each nullable Int is written as a 1 or 0 presence int, followed by the value only when
 * present. A null therefore takes one int and a set value takes two, and createFromParcel must
 * read in that same sequence.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfilePromotions(
    val eliteQualifyingRentalDays: Int? = null,
    val eliteQualifyingRentals: Int? = null,
    val points: Int? = null,
    val promotionName: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboProfilePromotions> {
        /**
         * For example, points = 5 with the other counters null reads as the sequence 0, 0, 1, 5,
         * followed by the string.
         */
        override fun createFromParcel(parcel: Parcel): GboProfilePromotions {
            return GboProfilePromotions(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboProfilePromotions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val eliteQualifyingRentalDays = eliteQualifyingRentalDays
        if (eliteQualifyingRentalDays != null) {
            parcel.writeInt(1)
            parcel.writeInt(eliteQualifyingRentalDays)
        } else {
            parcel.writeInt(0)
        }
        val eliteQualifyingRentals = eliteQualifyingRentals
        if (eliteQualifyingRentals != null) {
            parcel.writeInt(1)
            parcel.writeInt(eliteQualifyingRentals)
        } else {
            parcel.writeInt(0)
        }
        val points = points
        if (points != null) {
            parcel.writeInt(1)
            parcel.writeInt(points)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString returns it, so the name needs no presence
        // marker.
        parcel.writeString(promotionName)
    }
}
