/*
 * Models one vehicle rate and makes it Parcelable. The Parcel constructor and writeToParcel visit
 * the five fields in the same order, and the CREATOR companion rebuilds instances from a Parcel.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalVehicleRate(
    val chargeType: String? = null,
    val extras: GboRentalExtrasRates? = null,
    val priceSummary: GboRentalPriceSummary? = null,
    val productCode: String? = null,
    val supplemental: GboRentalSupplementalRates? = null,
) : Parcelable {
    /**
     * Each nested object is preceded by an int flag. A 0 yields null, and any other value lets
     * that type's CREATOR read the bytes that follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) GboRentalExtrasRates.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) GboRentalPriceSummary.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) GboRentalSupplementalRates.CREATOR.createFromParcel(parcel) else null,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chargeType)
        // For a rate holding only productCode, the stream is a null string, 0, 0, the code string,
        // then 0.
        if (extras != null) {
            parcel.writeInt(1)
            // Nested objects are written with flags 0, whatever flags this call received.
            extras.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (priceSummary != null) {
            parcel.writeInt(1)
            priceSummary.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(productCode)
        if (supplemental != null) {
            parcel.writeInt(1)
            supplemental.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboRentalVehicleRate> {
        override fun createFromParcel(parcel: Parcel): GboRentalVehicleRate {
            return GboRentalVehicleRate(parcel)
        }

        override fun newArray(size: Int): Array<GboRentalVehicleRate?> {
            return arrayOfNulls(size)
        }
    }
}
