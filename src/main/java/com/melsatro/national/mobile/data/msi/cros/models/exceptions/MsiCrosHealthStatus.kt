/*
 * Holds two health flags and carries them across an Android Parcel. writeToParcel stores each
 * Boolean as an Int, 1 for true and 0 for false, with cms first. CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package com.melsatro.national.mobile.data.msi.cros.models.exceptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MsiCrosHealthStatus(
    var cms: Boolean = false,
    var ehiServices: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (cms) 1 else 0)
            writeInt(if (ehiServices) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MsiCrosHealthStatus> {
        override fun createFromParcel(parcel: Parcel): MsiCrosHealthStatus {
            return with(parcel) {
                // Any nonzero Int reads back as true.
                MsiCrosHealthStatus(
                    cms = readInt() != 0,
                    ehiServices = readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<MsiCrosHealthStatus?> {
            return arrayOfNulls(size)
        }
    }
}
