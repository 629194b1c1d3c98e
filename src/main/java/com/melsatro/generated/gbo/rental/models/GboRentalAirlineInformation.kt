/*
 * Holds a nullable airline code and flight number and sends them through Android Parcels. The
 * Creator reads the strings back in the order writeToParcel writes them, code first and then
 * flightNumber.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalAirlineInformation(
    val code: String? = null,
    val flightNumber: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalAirlineInformation> = Creator()
    }

    class Creator : Parcelable.Creator<GboRentalAirlineInformation> {
        /**
         * The reads are positional, so swapping them would silently put the flight number into
         * code without any error.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalAirlineInformation {
            return GboRentalAirlineInformation(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalAirlineInformation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(flightNumber)
    }

    override fun describeContents(): Int {
        return 0
    }
}
