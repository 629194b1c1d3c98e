/*
 * Carries four optional text fields about fuel content and moves them through an Android Parcel as
 * four plain strings. writeToParcel writes code, description, detailedDescription and name in that
 * order, and CREATOR.createFromParcel reads them back by position in the same order, so adding or
 * reordering a field means changing both sides together.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Model for fuel content.
 */
@Keep
data class GboRentalFuelContent(

    val code: String? = null,

    val description: String? = null,

    val detailedDescription: String? = null,

    val name: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(detailedDescription)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboRentalFuelContent> {
        override fun createFromParcel(parcel: Parcel): GboRentalFuelContent {
            // The four readString calls map onto the constructor parameters purely by position.
            return GboRentalFuelContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalFuelContent?> {
            return arrayOfNulls(size)
        }
    }
}
