/*
 * Holds one vehicle hold and converts it to an Android Parcel and back. writeToParcel writes its
 * three strings in a fixed order, and Creator reads them back in that order. GboTicketVehicle
 * calls both directly for each element of its hold list.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketVehicleHold(
    val holdCode: String? = null,
    val reasonCode: String? = null,
    val translationReason: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(holdCode)
        parcel.writeString(reasonCode)
        parcel.writeString(translationReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboTicketVehicleHold> {
        /**
         * Reads must follow the order used in writeToParcel. A field written as null is read back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): GboTicketVehicleHold {
            return GboTicketVehicleHold(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GboTicketVehicleHold?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketVehicleHold> = Creator()
    }
}
