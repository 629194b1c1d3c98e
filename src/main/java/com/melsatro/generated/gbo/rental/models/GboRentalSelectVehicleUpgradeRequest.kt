/*
 * Carries one optional car class code as a Parcelable. writeToParcel writes that single string and
 * CREATOR reads it back, so a null code comes back as null.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalSelectVehicleUpgradeRequest(
    val carClassCode: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carClassCode)
    }

    companion object CREATOR : Parcelable.Creator<GboRentalSelectVehicleUpgradeRequest> {
        override fun createFromParcel(parcel: Parcel): GboRentalSelectVehicleUpgradeRequest {
            return GboRentalSelectVehicleUpgradeRequest(
                carClassCode = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<GboRentalSelectVehicleUpgradeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
