/*
 * Describes one day's opening state and moves it through an Android Parcel. That state is whether
 * the day is closed or open all day, its date and day text, and a list of open and close times.
 * writeToParcel and Creator.createFromParcel walk the five fields in the same order with the same
 * encodings, so a change to either must be mirrored in the other.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class GboTicketDay
constructor(

    val closedAllDay: Boolean? = null,
    val date: Date? = null,
    val day: String? = null,
    val openAllDay: Boolean? = null,
    val openCloseTimes: List<GboTicketOpenCloseTime> = arrayListOf(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable booleans are written as a presence flag followed by the value
        val closedAllDay = this.closedAllDay
        if (closedAllDay != null) {
            parcel.writeInt(1)
            // Example: closedAllDay = false writes 1 and then 0, while null writes only 0. The
            // reader must therefore check the flag before it reads a second int.
            parcel.writeInt(if (closedAllDay) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The date goes through Java serialization, and a null date is written and read back as
        // null.
        parcel.writeSerializable(date)
        parcel.writeString(day)
        val openAllDay = this.openAllDay
        if (openAllDay != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (openAllDay) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(openCloseTimes.size)
        for (time in openCloseTimes) {
            time.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboTicketDay> {
        override fun createFromParcel(parcel: Parcel): GboTicketDay {
            // A flag of 0 yields null without using up a value int, which keeps the following date
            // read aligned.
            val closedAllDay = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val date = parcel.readSerializable() as Date?
            val day = parcel.readString()
            val openAllDay = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            var count = parcel.readInt()
            val openCloseTimes = ArrayList<GboTicketOpenCloseTime>(count)
            while (count != 0) {
                openCloseTimes.add(GboTicketOpenCloseTime.CREATOR.createFromParcel(parcel) as GboTicketOpenCloseTime)
                count--
            }
            return GboTicketDay(closedAllDay, date, day, openAllDay, openCloseTimes)
        }

        override fun newArray(size: Int): Array<GboTicketDay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketDay> = Creator()
    }
}
