/*
 * Holds a nullable code and description pair and sends it through Android Parcels. writeToParcel
 * writes the two strings in declaration order and the Creator reads them back in that same order,
 * so the two sides must stay in step.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalAirlineDetails(
    val code: String? = null,
    val description: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalAirlineDetails> = Creator()
    }

    class Creator : Parcelable.Creator<GboRentalAirlineDetails> {
        override fun createFromParcel(parcel: Parcel): GboRentalAirlineDetails {
            return GboRentalAirlineDetails(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalAirlineDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }
}
