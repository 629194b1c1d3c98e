/*
 * Carries an optional distance and its unit across an Android Parcel, writing and reading the
 * fields in the same order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalDriveDistance(
    val distance: Double? = null,
    val unit: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalDriveDistance> {
            override fun createFromParcel(source: Parcel) = GboRentalDriveDistance(
                run { if (source.readInt() != 0) source.readDouble() else null },
                source.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<GboRentalDriveDistance>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A 1 or 0 flag goes before the double, so a null distance reads back as null instead
            // of 0.0.
            if (distance != null) { writeInt(1); writeDouble(distance) } else writeInt(0)
            writeString(unit)
        }
    }
}
