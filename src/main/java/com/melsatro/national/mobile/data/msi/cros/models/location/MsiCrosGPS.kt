/*
 * Holds an optional latitude and longitude pair and carries it across an Android Parcel, keeping
 * null apart from zero.
 */
package com.melsatro.national.mobile.data.msi.cros.models.location

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MsiCrosGPS(
    var latitude: Double? = null,
    var longitude: Double? = null
) : Parcelable {

    /**
     * True only when both coordinates are set and not both zero: (0.0, 12.5) counts as data, while
     * (0.0, 0.0) or a null longitude does not.
     */
    fun hasData(): Boolean {
        return latitude != null && longitude != null &&
                (latitude != 0.0 || longitude != 0.0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each coordinate is written as a presence flag, 1 or 0, followed by its Double only when
     * present, so a null writes one Int and nothing more; createFromParcel reads the flag first to
     * know whether a Double follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        latitude?.let {
            dest.apply {
                writeInt(1)
                writeDouble(it)
            }
        }?: dest.apply { writeInt(0) }

        longitude?.let {
            dest.apply {
                writeInt(1)
                writeDouble(it)
            }
        }?: dest.apply { writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<MsiCrosGPS> {
        override fun createFromParcel(parcel: Parcel): MsiCrosGPS {
            return with(parcel) {
                MsiCrosGPS(
                    latitude = if (readInt() != 0) readDouble() else null,
                    longitude = if (readInt() != 0) readDouble() else null
                )
            }
        }

        override fun newArray(size: Int): Array<MsiCrosGPS?> {
            return arrayOfNulls(size)
        }
    }
}
