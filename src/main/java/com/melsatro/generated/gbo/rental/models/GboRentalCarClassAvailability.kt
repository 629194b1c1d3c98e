/*
 * Pairs the pickup and return location ids with a list of availability entries, one per car class.
 * It writes them to a parcel with the list first, as a size followed by the entries inline, and
 * then the two strings.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalCarClassAvailability (
    val carClasses: List<GboRentalCarClassAvailabilityDetails> = mutableListOf(),
    val pickupLocationId: String? = null,
    val returnLocationId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalCarClassAvailability> = object : Parcelable.Creator<GboRentalCarClassAvailability> {
            override fun createFromParcel(parcel: Parcel) = GboRentalCarClassAvailability(
                carClasses = MutableList<GboRentalCarClassAvailabilityDetails>(parcel.readInt(),
                        { GboRentalCarClassAvailabilityDetails.CREATOR.createFromParcel(parcel) }),
                pickupLocationId = parcel.readString(),
                returnLocationId = parcel.readString()
            )
            override fun newArray(size: Int): Array<GboRentalCarClassAvailability?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(carClasses.size)
        carClasses.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(pickupLocationId)
        parcel.writeString(returnLocationId)
    }
}
