/*
 * Holds a rental's travel agent details and copies them into and out of an Android Parcel.
 * writeToParcel writes the four strings and then the iataRequired Boolean.
 * CREATOR.createFromParcel reads them back in the same positional order, so any added or reordered
 * field must change in both places.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalTravelAgent(
    val cashInClubNumber: String? = null,
    val email: String? = null,
    val iataName: String? = null,
    val iataNumber: String? = null,
    val iataRequired: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cashInClubNumber)
        parcel.writeString(email)
        parcel.writeString(iataName)
        parcel.writeString(iataNumber)
        // A nullable Boolean is written as a presence flag followed by its value
        val iataRequired = this.iataRequired
        if (iataRequired != null) {
            parcel.writeInt(1)
            // True is stored as 1 and false as 0, after the presence flag of 1.
            parcel.writeInt(if (iataRequired) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalTravelAgent> = object : Parcelable.Creator<GboRentalTravelAgent> {
            override fun createFromParcel(parcel: Parcel): GboRentalTravelAgent {
                // The last argument first reads the presence int. A flag of 0 yields null without
                // reading anything more. A flag of 1 followed by 0 yields false.
                return GboRentalTravelAgent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null })
            }

            override fun newArray(size: Int): Array<GboRentalTravelAgent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
