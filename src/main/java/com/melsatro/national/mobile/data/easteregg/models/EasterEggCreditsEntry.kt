/*
 * Holds one credits entry of four optional strings and makes it Parcelable by hand. writeToParcel
 * writes firstname, lastname, status and group, and CREATOR reads them back in that same order.
 * @Keep stops shrinking from removing or renaming the class.
 */
package com.melsatro.national.mobile.data.easteregg.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EasterEggCreditsEntry (
        val firstname: String? = null,
        val lastname: String? = null,
        val status: String? = null,
        val group: String? = null
) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EasterEggCreditsEntry> {

                // The read order must match writeToParcel. Null fields come back as null because
                // readString returns what writeString stored.
                override fun createFromParcel(source: Parcel) = EasterEggCreditsEntry(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString())

                // Gives a typed array of the requested size filled with nulls.
                override fun newArray(size: Int): Array<EasterEggCreditsEntry?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(firstname)
            dest.writeString(lastname)
            dest.writeString(status)
            dest.writeString(group)
        }

    }
