/*
 * Models opening hours as a type string plus a list of per-day entries, and flattens the whole
 * tree into a Parcel. Each day holds all-day flags and a list of open and close time ranges. Each
 * level writes a count before its children and hands each child to that child's own writeToParcel.
 * The matching CREATOR reads the count and calls the child's createFromParcel on the same parcel,
 * so reads and writes must keep the same field order at every level.
 */
package com.melsatro.national.mobile.data.msi.cros.models.location

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class MsiCrosHours(
    var type: String? = null,
    var days: MutableList<HoursForDay> = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeInt(days.size)
            days.forEach { daysForHour ->
                daysForHour.writeToParcel(dest, 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MsiCrosHours> {
        override fun createFromParcel(parcel: Parcel): MsiCrosHours {
            return with(parcel) {
                MsiCrosHours(
                    type = readString(),
                    days = mutableListOf<MsiCrosHours.HoursForDay>().apply {
                        // readInt runs once to fix the loop bound, so a count of 3 runs with i =
                        // 3, 2, 1 and reads three days in written order, and a count of 0 gives an
                        // empty list; this@with names the parcel, since this here is the list
                        // being filled.
                        for (i in readInt() downTo 1) {
                            add(MsiCrosHours.HoursForDay.createFromParcel(this@with))
                        }
                    })
            }
        }

        override fun newArray(size: Int): Array<MsiCrosHours?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    data class HoursForDay(
        var day: String? = null,
        var date: Calendar? = null,
        var openAllDay: Boolean = false, // Open 24 hours
        var closedAllDay: Boolean = false, // Closed 24 hours
        var range: MutableList<TimeRange> = mutableListOf(),
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order is day, date, the two flags as 1 or 0, then the range count and each range;
         * createFromParcel reads in exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(day)
                // date goes through Java serialization and may be null; the reader casts it back
                // to Calendar?.
                writeSerializable(date)
                writeInt(if (openAllDay) 1 else 0)
                writeInt(if (closedAllDay) 1 else 0)
                writeInt(range.size)
                range.forEach { time ->
                    time.writeToParcel(dest, 0)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<HoursForDay> {
            override fun createFromParcel(parcel: Parcel): HoursForDay {
                return with(parcel) {
                    MsiCrosHours.HoursForDay(
                        day = readString(),
                        date = readSerializable() as Calendar?,
                        openAllDay = readInt() != 0,
                        closedAllDay = readInt() != 0,
                        range = mutableListOf<MsiCrosHours.TimeRange>().apply {
                            // Same count-then-children pattern as the days loop: the count is read
                            // once and each TimeRange is read from the same parcel.
                            for (i in readInt() downTo 1) {
                                add(MsiCrosHours.TimeRange.createFromParcel(this@with))
                            }
                        })
                }
            }

            override fun newArray(size: Int): Array<HoursForDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Hour and minute values of one open-to-close span; each field may be null on its own.
     */
    @Keep
    data class TimeRange(
        var openHour: Int? = null,
        var openMinute: Int? = null,
        var closeHour: Int? = null,
        var closeMinute: Int? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each field is written as a presence flag followed by its Int only when present, so a
         * range with all four set takes eight Ints and an all-null range takes four.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                openHour?.let { openHour ->
                    writeInt(1)
                    writeInt(openHour)
                } ?: writeInt(0)
                openMinute?.let { openMinute ->
                    writeInt(1)
                    writeInt(openMinute)
                } ?: writeInt(0)
                closeHour?.let { closeHour ->
                    writeInt(1)
                    writeInt(closeHour)
                } ?: writeInt(0)
                closeMinute?.let { closeMinute ->
                    writeInt(1)
                    writeInt(closeMinute)
                } ?: writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<TimeRange> {
            override fun createFromParcel(parcel: Parcel): TimeRange {
                return with(parcel) {
                    // Arguments run in order, so each flag read is followed directly by its value
                    // read, which matches the write order.
                    MsiCrosHours.TimeRange(
                        openHour = if (readInt() != 0) readInt() else null,
                        openMinute = if (readInt() != 0) readInt() else null,
                        closeHour = if (readInt() != 0) readInt() else null,
                        closeMinute = if (readInt() != 0) readInt() else null,
                    )
                }
            }

            override fun newArray(size: Int): Array<TimeRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
