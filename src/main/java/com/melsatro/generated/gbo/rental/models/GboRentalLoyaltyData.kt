/*
 * Holds four optional loyalty strings and parcels them as four consecutive strings, which the
 * reader takes back by position in the same order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalLoyaltyData(
    val loyaltyCode: String? = null,
    val loyaltyLevelCode: String? = null,
    val loyaltyNumber: String? = null,
    val loyaltyProgram: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // This order is the parcel layout: code, level code, number, program. A new field must
            // be appended here and read at the matching position in createFromParcel.
            writeString(loyaltyCode)
            writeString(loyaltyLevelCode)
            writeString(loyaltyNumber)
            writeString(loyaltyProgram)
        }
    }

    companion object {
        @Suppress("DEPRECATION", "RedundantSuppression",)
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalLoyaltyData> {

            override fun createFromParcel(parcel: Parcel): GboRentalLoyaltyData {
                with(parcel) {
                    // Each readString consumes the next string, so a null field comes back as null
                    // and only the order decides which value lands in which field.
                    return GboRentalLoyaltyData(
                        loyaltyCode = readString(),
                        loyaltyLevelCode = readString(),
                        loyaltyNumber = readString(),
                        loyaltyProgram = readString(),
                    )
                }
            }

            // Returns a null-filled array that Parcel fills when it reads arrays of this type.
            override fun newArray(size: Int): Array<GboRentalLoyaltyData?> = arrayOfNulls(size)
        }
    }
}
