/*
 * Holds a list of GboRentalDay entries plus an optional type string and flattens them into a
 * Parcel. Days are written as a count followed by each day inline, and createFromParcel rebuilds
 * them with GboRentalDay.CREATOR in that same order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalHour(
    val days: MutableList<GboRentalDay> = mutableListOf(),
    val type: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many days follow; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(days.size)
        // Days are written without a presence flag or class name, so the reader must call
        // GboRentalDay.CREATOR directly.
        days.forEach { it.writeToParcel(parcel, 0) }
        // writeString accepts null, so type needs no separate flag.
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboRentalHour> {
        override fun createFromParcel(parcel: Parcel): GboRentalHour {
            return GboRentalHour(
                parcel.readInt().let { size ->
                    val list = ArrayList<GboRentalDay>(size)
                    repeat(size) {
                        list.add(GboRentalDay.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalHour?> {
            return arrayOfNulls(size)
        }
    }
}
