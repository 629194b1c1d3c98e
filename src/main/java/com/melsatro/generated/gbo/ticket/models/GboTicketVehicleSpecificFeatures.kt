/*
 * Holds one vehicle feature's code and description, and converts it to an Android Parcel and back.
 * writeToParcel and Creator use the same two-string order. GboTicketVehicle calls both for each
 * element of its feature list.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketVehicleSpecificFeatures(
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

    class Creator : Parcelable.Creator<GboTicketVehicleSpecificFeatures> {
        /**
         * Reads code and then description, matching the write order. Null values come back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): GboTicketVehicleSpecificFeatures {
            return GboTicketVehicleSpecificFeatures(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GboTicketVehicleSpecificFeatures?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketVehicleSpecificFeatures> = Creator()
    }
}
