/*
 * Holds a code and description pair and copies it through an Android Parcel as two strings, which
 * are read back in the order they were written; CREATOR is the field Android looks up to rebuild
 * instances.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalVehicleFeatureContent(
    val code: String? = null,
    val description: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code) // code
        parcel.writeString(description) // description
    }

    class Creator : Parcelable.Creator<GboRentalVehicleFeatureContent> {
        /**
         * Reads must follow the write order, code then description, because the Parcel stores
         * values by position.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalVehicleFeatureContent {
            return GboRentalVehicleFeatureContent(
                parcel.readString(), // code
                parcel.readString() // description
            )
        }

        override fun newArray(size: Int): Array<GboRentalVehicleFeatureContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalVehicleFeatureContent> = Creator()
    }
}
