/*
 * Describes a vehicle filter with a code, a description and a list of GboRentalFilterValue
 * entries, and copies it through an Android Parcel. writeToParcel writes both strings, then the
 * list length, then each entry through the entry's own writeToParcel. createFromParcel reads the
 * same sequence and rebuilds the list with GboRentalFilterValue.CREATOR, so the two sides must
 * stay in step.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalVehicleFilter(
    val filterCode: String? = null,
    val filterDescription: String? = null,
    val filterValues: List<GboRentalFilterValue> = ArrayList<GboRentalFilterValue>()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterCode) // filterCode
        parcel.writeString(filterDescription) // filterDescription
        parcel.let { p ->
            val list = filterValues
            val count = list.size
            // The count goes first so the reader knows how many entries follow; an empty list
            // writes only 0.
            p.writeInt(count) // filterValues size
            list.forEach { item -> item.writeToParcel(p, 0) }
        }
    }

    class Creator : Parcelable.Creator<GboRentalVehicleFilter> {
        override fun createFromParcel(parcel: Parcel): GboRentalVehicleFilter {
            return GboRentalVehicleFilter(
                parcel.readString(), // filterCode
                parcel.readString(), // filterDescription
                parcel.let { p ->
                    val size = p.readInt()
                    // The list is sized to the stored count; with a count of 3, the loop calls the
                    // entry creator three times, and each call reads one entry's data.
                    val list = ArrayList<GboRentalFilterValue>(size)
                    for (i in 0 until size) {
                        val item = GboRentalFilterValue.CREATOR.createFromParcel(p)
                        list.add(item)
                    }
                    list
                } // filterValues
            )
        }

        override fun newArray(size: Int): Array<GboRentalVehicleFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalVehicleFilter> = Creator()
    }
}
