/*
 * Hours, HoursForDay and TimeRange form a tree that can be written to and rebuilt from an Android
 * Parcel: Hours holds an optional type and a list of days, each day holds flags, an optional
 * Calendar date and a list of time ranges. Writing is nested: Hours writes its type and day count,
 * then each HoursForDay writes itself, and each day writes its own ranges. Each CREATOR reads the
 * same fields in the same order. Any change to a writeToParcel must be matched in the paired
 * createFromParcel, or every later read goes out of step.
 */
package com.melsatro.national.mobile.data.msi.location

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import java.util.Calendar

@Keep
data class Hours constructor(
        var type: String? = null,
        var days: MutableList<HoursForDay> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // The count is written before the elements so that the CREATOR knows how many nested days
        // to read back.
        val size = days.size
        dest.writeInt(size)
        for (day in days) {
            day.writeToParcel(dest, 0)
        }
    }


    /**
     * Per-day entry; openAllDay and closedAllDay are stored as separate flags alongside the range
     * list.
     */
    @Keep
    data class HoursForDay constructor(
            var day: String? = null,
            var date: Calendar? = null,
            var openAllDay: Boolean = false,
            var closedAllDay: Boolean = false, var range: MutableList<TimeRange> = ArrayList()) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(day)
            // The Calendar goes through Java serialization, which accepts null; the reader casts
            // the result back to a nullable Calendar.
            dest.writeSerializable(date)
            // Booleans are stored as ints 1 or 0, and the reader treats any non-zero value as
            // true.
            dest.writeInt(if (openAllDay) 1 else 0)
            dest.writeInt(if (closedAllDay) 1 else 0)
            val size = range.size
            dest.writeInt(size)
            for (timeRange in range) {
                timeRange.writeToParcel(dest, 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HoursForDay> = object : Parcelable.Creator<HoursForDay> {
                override fun createFromParcel(source: Parcel): HoursForDay {
                    val day = source.readString()
                    val date = source.readSerializable() as Calendar?
                    val openAllDay = source.readInt() != 0
                    val closedAllDay = source.readInt() != 0
                    val size = source.readInt()
                    val range : MutableList<TimeRange> = ArrayList(size)

                    // Counts down from the stored size, so a size of 0 adds no ranges and leaves
                    // the list empty.
                    var i = size
                    while (i != 0) {
                        range.add(TimeRange.CREATOR.createFromParcel(source))
                        i--
                    }
                    return HoursForDay(day, date, openAllDay, closedAllDay, range)
                }

                override fun newArray(size: Int): Array<HoursForDay?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * All four parts are nullable, and a null part stays null after a parcel round trip.
     */
    @Keep
    data class TimeRange constructor(
            var openHour: Int? = null,
            var openMinute: Int? = null,
            var closeHour: Int? = null,
            var closeMinute: Int? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each nullable field is written as a presence flag and then its value: openHour 9
            // gives 1 then 9, while null gives only 0. A range therefore takes 4 to 8 ints.
            if (openHour != null) {
                dest.writeInt(1)
                dest.writeInt(openHour!!)
            } else {
                dest.writeInt(0)
            }

            if (openMinute != null) {
                dest.writeInt(1)
                dest.writeInt(openMinute!!)
            } else {
                dest.writeInt(0)
            }

            if (closeHour != null) {
                dest.writeInt(1)
                dest.writeInt(closeHour!!)
            } else {
                dest.writeInt(0)
            }

            if (closeMinute != null) {
                dest.writeInt(1)
                dest.writeInt(closeMinute!!)
            } else {
                dest.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TimeRange> = object : Parcelable.Creator<TimeRange> {
                override fun createFromParcel(source: Parcel): TimeRange {
                    // Reads the flag first and reads the value only when the flag is non-zero,
                    // which mirrors the writer; the four reads must keep the open-hour,
                    // open-minute, close-hour, close-minute order.
                    val openHour = if (source.readInt() != 0) source.readInt() else null
                    val openMinute = if (source.readInt() != 0) source.readInt() else null
                    val closeHour = if (source.readInt() != 0) source.readInt() else null
                    val closeMinute = if (source.readInt() != 0) source.readInt() else null
                    return TimeRange(openHour, openMinute, closeHour, closeMinute)
                }

                override fun newArray(size: Int): Array<TimeRange?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hours> = object : Parcelable.Creator<Hours> {
            override fun createFromParcel(source: Parcel): Hours {
                val type = source.readString()
                val size = source.readInt()
                val days : MutableList<HoursForDay> = ArrayList(size)

                var i = size
                // Each HoursForDay reads its own nested fields and ranges before the next day
                // begins, so days must be read one after another.
                while (i != 0) {
                    days.add(HoursForDay.CREATOR.createFromParcel(source))
                    i--
                }
                return Hours(type, days)
            }

            override fun newArray(size: Int): Array<Hours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
