/*
 * Holds an email and a name as nullable strings, written to a Parcel in that order and read back
 * by the Creator in the same order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalTravelAdmin(
    val email: String? = null,
    val name: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<GboRentalTravelAdmin> {
        override fun createFromParcel(parcel: Parcel) = GboRentalTravelAdmin(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<GboRentalTravelAdmin?>(size)
    }



    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Email must stay first, because the Creator passes the first string it reads as the email
        // argument.
        parcel.writeString(email)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
