/*
 * Holds a coupon's code and description and passes them as a Parcelable by writing the two strings
 * in order and reading them back in the same order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileCoupon(

    val code: String? = null,

    val description: String? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileCoupon> {
        override fun createFromParcel(parcel: Parcel): GboProfileCoupon {
            // The first read fills code and the second fills description; a null written by
            // writeString comes back as null.
            return GboProfileCoupon(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GboProfileCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
