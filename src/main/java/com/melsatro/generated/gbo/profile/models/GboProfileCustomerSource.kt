/*
 * Describes where a customer record comes from, using four optional strings and an optional
 * integer priority, and moves it through an Android Parcel. writeToParcel and CREATOR share one
 * fixed layout: four strings, then a flag int, then the priority only when the flag is 1.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileCustomerSource(
    val customerNumber: String? = null,
    val description: String? = null,
    val id: String? = null,
    val membershipSource: String? = null,
    val priority: Int? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(customerNumber)
        writeString(description)
        writeString(id)
        writeString(membershipSource)
        // The nullable priority is preceded by a presence flag.
        if (priority != null) {
            writeInt(1)
            writeInt(priority)
        } else {
            // Only the 0 flag is written for a null priority, so the value reads back as null
            // rather than as zero.
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileCustomerSource> =
            object : Parcelable.Creator<GboProfileCustomerSource> {
                override fun createFromParcel(source: Parcel): GboProfileCustomerSource =
                    GboProfileCustomerSource(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) source.readInt() else null
                    )

                override fun newArray(size: Int): Array<GboProfileCustomerSource?> =
                    arrayOfNulls(size)
            }
    }
}
