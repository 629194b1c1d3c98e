/*
 * Pairs optional pickup and return location ids and carries them through an Android Parcel in a
 * fixed order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalLocationPair(
    val pickupLocationId: String? = null,
    val returnLocationId: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeString accepts null and readString returns it, so these fields need no presence
            // marker, unlike the Boolean fields in GboRentalLevelOfService.
            writeString(pickupLocationId)
            writeString(returnLocationId)
        }
    }

    companion object {
        @Suppress("DEPRECATION", "RedundantSuppression",)
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalLocationPair> {

            override fun createFromParcel(parcel: Parcel): GboRentalLocationPair {
                with(parcel) {
                    // Both values are plain strings, so reading them in the wrong order would swap
                    // pickup and return without any error.
                    return GboRentalLocationPair(
                        pickupLocationId = readString(),
                        returnLocationId = readString(),
                    )
                }
            }

            override fun newArray(size: Int): Array<GboRentalLocationPair?> = arrayOfNulls(size)
        }
    }
}
