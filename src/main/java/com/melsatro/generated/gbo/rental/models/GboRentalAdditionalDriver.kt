/*
 * Describes an additional driver on a rental and round-trips it through an Android Parcel.
 * doNotRent is written as a presence int followed by a 1/0 value, and the three strings follow in
 * declaration order. The Creator reads them back in that same order, so reordering either side
 * shifts every later field.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalAdditionalDriver constructor(
    val doNotRent: Boolean? = null,

    // first name of the driver
    val firstName: String? = null,

    // individual ID of the driver
    val individualId: String? = null,

    // last name of the driver
    val lastName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (doNotRent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (doNotRent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(firstName)
        parcel.writeString(individualId)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboRentalAdditionalDriver> {
        override fun createFromParcel(parcel: Parcel): GboRentalAdditionalDriver {
            // For doNotRent, a stored 0 yields null without reading a value, while a stored 1
            // followed by 1 yields true.
            return GboRentalAdditionalDriver(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalAdditionalDriver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalAdditionalDriver> = Creator()
    }

}
