package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

/**
 * A date and its list of open and close times.  Also indicates if it was open or closed all day.
 *
 * @property closedAllDay whether it was closed all day
 * @property date value of date
 * @property day value of day
 * @property openAllDay whether it was open all day
 * @property openCloseTimes list of opening and closing times
 */
@Keep
data class GboRentalDay (
    val closedAllDay: Boolean? = null,
    val date: Date? = null,
    val day: String? = null,
    val openAllDay: Boolean? = null,
    val openCloseTimes: MutableList<GboRentalOpenCloseTime> = arrayListOf()
) : Parcelable { 
    /**
     * Each nullable Boolean takes a flag int and, when present, a value int: null writes [0], true
     * writes [1, 1], false writes [1, 0].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        closedAllDay?.let { 
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(date)
        parcel.writeString(day)
        openAllDay?.let { 
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Entries are written with no class name or null marker. After reading the count, the
        // reader builds each one straight from GboRentalOpenCloseTime.CREATOR.
        parcel.writeInt(this.openCloseTimes.size)
            for (value in this.openCloseTimes) {
                value.writeToParcel(parcel, 0)
            }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalDay> = Creator()
    }

    class Creator : Parcelable.Creator<GboRentalDay> {
        override fun createFromParcel(parcel: Parcel): GboRentalDay {
            // For each Boolean, the second readInt only runs when the flag is non-zero, matching
            // the one- or two-int layout written above.
            return GboRentalDay(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.let { parcel2 ->
                            parcel2.readInt().let { len ->
                                val list = ArrayList<GboRentalOpenCloseTime>(len)
                                for(i in 0 until len) {
                                    list.add(GboRentalOpenCloseTime.CREATOR.createFromParcel(parcel2) as GboRentalOpenCloseTime)
                                }
                                list
                            }
                }
            )
        }

        override fun newArray(size: Int): Array<GboRentalDay?> {
            return arrayOfNulls(size)
        }
    }
}
