/*
 * Carries one optional vin string and passes it through a Parcel with a single writeString that
 * createFromParcel reads back with one readString in the same position.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketSelectVehicleVirtualAisleRequest(
    val vin: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboTicketSelectVehicleVirtualAisleRequest> {
        override fun createFromParcel(parcel: Parcel): GboTicketSelectVehicleVirtualAisleRequest {
            return GboTicketSelectVehicleVirtualAisleRequest(
                vin = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GboTicketSelectVehicleVirtualAisleRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the Parcel, which holds since
     * only a string is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
    }
}
