/*
 * Pairs optional collection and delivery details, both of type GboRentalDeliveryCollectionInfo,
 * and copies them through an Android Parcel. Each field is written as a flag int, either 0 for
 * null or 1 followed by the nested object's own data. createFromParcel reads the flags and objects
 * in the same order, collectionInfo first.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalVehicleLogistics(
    val collectionInfo: GboRentalDeliveryCollectionInfo? = null,
    val deliveryInfo: GboRentalDeliveryCollectionInfo? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Without the flag, the reader could not tell a missing object from the start of the next
        // field's data.
        if (collectionInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            collectionInfo.writeToParcel(parcel, 0)
        }

        if (deliveryInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryInfo.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<GboRentalVehicleLogistics> {
        override fun createFromParcel(parcel: Parcel): GboRentalVehicleLogistics {
            return GboRentalVehicleLogistics(
                if (parcel.readInt() == 0) null else GboRentalDeliveryCollectionInfo.CREATOR.createFromParcel(parcel), // collectionInfo
                if (parcel.readInt() == 0) null else GboRentalDeliveryCollectionInfo.CREATOR.createFromParcel(parcel) // deliveryInfo
            )
        }

        override fun newArray(size: Int): Array<GboRentalVehicleLogistics?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalVehicleLogistics> = Creator()
    }
}
