/*
 * Holds a list of GboLocationDay entries with an optional type. It writes them to a Parcel as a
 * count, then each entry in turn, then the type, and Creator rebuilds the object in that order.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class GboLocationHour(
    val days: List<GboLocationDay> = arrayListOf(),
    val type: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many entries to read; an empty
        // list writes just 0 before the type.
        parcel.writeInt(days.size)
        days.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GboLocationHour> {
        override fun createFromParcel(parcel: Parcel): GboLocationHour {
            val daysSize = parcel.readInt()
            val days = ArrayList<GboLocationDay>(daysSize)
            // parcelableCreator looks up the CREATOR of GboLocationDay, and each entry must use
            // exactly what its own writeToParcel wrote, or type is read from the wrong place.
            repeat(daysSize) { days.add(parcelableCreator<GboLocationDay>().createFromParcel(parcel)) }
            return GboLocationHour(
                days = days,
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboLocationHour?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationHour> = Creator()
    }
}
