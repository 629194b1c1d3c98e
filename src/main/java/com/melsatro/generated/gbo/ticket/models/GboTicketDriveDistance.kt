/*
 * Holds an optional distance and its unit text and moves them through an Android Parcel. The write
 * and read sides use the same field order.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketDriveDistance
constructor(

    val distance: Double? = null,
    val unit: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable double is written as a presence flag followed by the value
        val distance = this.distance
        if (distance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboTicketDriveDistance> {
        override fun createFromParcel(parcel: Parcel): GboTicketDriveDistance {
            // Example: a distance of 2.5 is written as 1 followed by the double and reads back as
            // 2.5. A 0 flag gives null and skips readDouble, so the readString that follows lines
            // up with the unit.
            return GboTicketDriveDistance(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboTicketDriveDistance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketDriveDistance> = Creator()
    }
}
