/*
 * Carries one optional vin string and passes it through a Parcel with a single writeString and a
 * matching readString, so the read and write stay symmetric as long as no field is added to only
 * one side.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketSelectVehicleCheckoutRequest(
    val vin: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboTicketSelectVehicleCheckoutRequest> {
        override fun createFromParcel(parcel: Parcel): GboTicketSelectVehicleCheckoutRequest {
            return GboTicketSelectVehicleCheckoutRequest(
                vin = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GboTicketSelectVehicleCheckoutRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null vin is written as null and reads back as null, so absence survives the round
        // trip.
        parcel.writeString(vin)
    }
}
