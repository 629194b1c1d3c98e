/*
 * Holds four nullable text fields for an ancillary item and sends them through Android Parcels.
 * Because strings can be written as null directly, no presence markers are needed. The Creator
 * reads the strings in the exact order writeToParcel writes them.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalAncillaryContent(
    val code: String? = null,
    val description: String? = null,
    val detailedDescription: String? = null,
    val name: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalAncillaryContent> = Creator()
    }

    class Creator : Parcelable.Creator<GboRentalAncillaryContent> {
        override fun createFromParcel(parcel: Parcel): GboRentalAncillaryContent {
            // Reads are positional: code, description, detailedDescription, name. Reordering
            // either side would shuffle values between fields with no error.
            return GboRentalAncillaryContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalAncillaryContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Keep this order identical to the Creator's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(detailedDescription)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
