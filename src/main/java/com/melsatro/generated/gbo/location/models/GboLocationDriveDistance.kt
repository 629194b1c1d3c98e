/*
 * Holds an optional distance value and its unit and carries them across a Parcel; writeToParcel
 * and Creator.createFromParcel must write and read the fields in the same order.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboLocationDriveDistance(
    val distance: Double? = null,
    val unit: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null distance is written as a single 0 int, and a present one as 1 followed by the
        // double, so 12.5 becomes 1, 12.5.
        distance?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GboLocationDriveDistance> {
        override fun createFromParcel(parcel: Parcel) = GboLocationDriveDistance(
            distance = if (parcel.readInt() != 0) parcel.readDouble() else null,
            unit = parcel.readString()
        )

        override fun newArray(size: Int): Array<GboLocationDriveDistance?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationDriveDistance> = Creator()
    }
}
