/*
 * Holds an optional latitude and longitude pair and moves it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay in step, each value read in the order it
 * was written.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalGPS(
    val latitude: Double? = null,
    val longitude: Double? = null
): Parcelable {

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }

        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero signals that no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboRentalGPS> {
        override fun createFromParcel(parcel: Parcel): GboRentalGPS {
            // Reads flag then value twice, mirroring the write order; for latitude 48.5 and no
            // longitude the parcel holds 1, 48.5, 0 and yields GboRentalGPS(48.5, null).
            return GboRentalGPS(
                if(parcel.readInt()!=0) parcel.readDouble() else null,
                if(parcel.readInt()!=0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<GboRentalGPS?> {
            return arrayOfNulls(size)
        }
    }
}
