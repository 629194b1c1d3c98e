/*
 * Holds a code and description pair and copies it to and from an Android Parcel; writeToParcel and
 * CREATOR.createFromParcel must keep the same order, code then description, or the two values come
 * back swapped.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Filter Value
 */
@Keep
data class GboRentalFilterValue(

    val code: String? = null,

    val description: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboRentalFilterValue> {
        /**
         * Reads both strings in write order, so a null written for either field comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalFilterValue {
            return GboRentalFilterValue(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalFilterValue?> {
            return arrayOfNulls(size)
        }
    }
}
