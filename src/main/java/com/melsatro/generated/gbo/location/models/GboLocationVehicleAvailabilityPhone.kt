/*
 * Holds a phone number and a sippCode string as a Parcelable, writing and reading the two nullable
 * strings in the same fixed order.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboLocationVehicleAvailabilityPhone(
    val phoneNumber: String? = null,
    val sippCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(sippCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboLocationVehicleAvailabilityPhone> {
        override fun createFromParcel(parcel: Parcel): GboLocationVehicleAvailabilityPhone {
            // Reads must follow the write order, phoneNumber first and then sippCode; swapping
            // them would silently exchange the values.
            return GboLocationVehicleAvailabilityPhone(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboLocationVehicleAvailabilityPhone?> {
            return arrayOfNulls(size)
        }
    }

}
