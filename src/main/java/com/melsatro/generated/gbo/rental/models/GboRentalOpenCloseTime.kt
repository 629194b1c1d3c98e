/*
 * Carries an opening time and a closing time as optional strings and round-trips them through an
 * Android Parcel.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalOpenCloseTime(
    /* Closing time */
    val closeTime: String? = null,
    /* Opening time */
    val openTime: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes closeTime before openTime, and createFromParcel must read them in this same order
     * because the constructor's first parameter is closeTime.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(closeTime)
        parcel.writeString(openTime)
    }

    companion object CREATOR : Parcelable.Creator<GboRentalOpenCloseTime> {
        override fun createFromParcel(parcel: Parcel): GboRentalOpenCloseTime {
            return GboRentalOpenCloseTime(
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<GboRentalOpenCloseTime?> {
            return arrayOfNulls(size)
        }
    }
}
