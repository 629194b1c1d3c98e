/*
 * Carries the optional fields of a rental vehicle details request and copies them through an
 * Android Parcel. writeToParcel writes the two strings directly, then writes each nullable Boolean
 * or Int as a presence flag (0 for null, 1 otherwise) followed by the value, with Booleans stored
 * as 1 or 0. Creator.createFromParcel must read the fields in exactly this order, because a Parcel
 * stores values by position and holds no field names. CREATOR is the field Android looks up to
 * rebuild instances.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalVehicleDetailsRequest(
    val bundleCode: String? = null,
    val carClassCode: String? = null,
    val prepaySelected: Boolean? = null,
    val promoSelected: Boolean? = null,
    val redemptionDayCount: Int? = null,
    val skipUpgradeSearch: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bundleCode) // bundleCode
        parcel.writeString(carClassCode) // carClassCode
        // A lone 0 marks null, so false is written as the pair 1, 0 and stays distinct from a
        // missing value.
        if (prepaySelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (prepaySelected) 1 else 0)
        }

        if (promoSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (promoSelected) 1 else 0)
        }

        if (redemptionDayCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(redemptionDayCount)
        }

        if (skipUpgradeSearch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (skipUpgradeSearch) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<GboRentalVehicleDetailsRequest> {
        override fun createFromParcel(parcel: Parcel): GboRentalVehicleDetailsRequest {
            // Each readInt() == 0 check uses up the presence flag, and the value is read only when
            // the flag is nonzero; for example, the pair 1, 0 yields false and a single 0 yields
            // null.
            return GboRentalVehicleDetailsRequest(
                parcel.readString(), // bundleCode
                parcel.readString(), // carClassCode
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // prepaySelected
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // promoSelected
                if (parcel.readInt() == 0) null else parcel.readInt(), // redemptionDayCount
                if (parcel.readInt() == 0) null else parcel.readInt() != 0 // skipUpgradeSearch
            )
        }

        override fun newArray(size: Int): Array<GboRentalVehicleDetailsRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalVehicleDetailsRequest> = Creator()
    }
}
