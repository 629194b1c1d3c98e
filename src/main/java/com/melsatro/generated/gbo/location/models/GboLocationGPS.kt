/*
 * Holds an optional latitude and longitude pair and moves it through a Parcel, with Creator
 * reading the fields in the order writeToParcel writes them.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboLocationGPS(
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each coordinate is flagged on its own, so a point with only latitude 40.0 writes 1,
        // 40.0, 0 and reads back with a null longitude.
        latitude?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        longitude?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GboLocationGPS> {
        override fun createFromParcel(parcel: Parcel) = GboLocationGPS(
            latitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
            longitude = if (parcel.readInt() != 0) parcel.readDouble() else null
        )

        override fun newArray(size: Int): Array<GboLocationGPS?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationGPS> = Creator()
    }
}
