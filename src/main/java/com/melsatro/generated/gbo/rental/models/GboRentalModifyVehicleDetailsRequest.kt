/*
 * Holds optional vehicle-selection choices for a modify request and serializes them to a Parcel in
 * declaration order. The two codes are plain strings. Each Boolean and the Int count is written as
 * a presence flag, followed only when present by its value, and createFromParcel consumes exactly
 * that sequence.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalModifyVehicleDetailsRequest(
    val bundleCode: String? = null,
    val carClassCode: String? = null,
    val prepaySelected: Boolean? = null,
    val promoSelected: Boolean? = null,
    val redemptionDayCount: Int? = null,
    val skipUpgradeSearch: Boolean? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(bundleCode)
    dest.writeString(carClassCode)
    if (prepaySelected != null) {
      dest.writeInt(1)
      dest.writeInt(if (prepaySelected) 1 else 0)
    } else {
      dest.writeInt(0)
    }
    if (promoSelected != null) {
      dest.writeInt(1)
      dest.writeInt(if (promoSelected) 1 else 0)
    } else {
      dest.writeInt(0)
    }
    // A redemptionDayCount of 3 is written as 1,3, and 0 as 1,0, which the flag keeps distinct
    // from null, written as a lone 0.
    if (redemptionDayCount != null) {
      dest.writeInt(1)
      dest.writeInt(redemptionDayCount)
    } else {
      dest.writeInt(0)
    }
    if (skipUpgradeSearch != null) {
      dest.writeInt(1)
      dest.writeInt(if (skipUpgradeSearch) 1 else 0)
    } else {
      dest.writeInt(0)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GboRentalModifyVehicleDetailsRequest> = object : Parcelable.Creator<GboRentalModifyVehicleDetailsRequest> {
        // Each inner readInt runs only when its flag was non-zero, which keeps the read position
        // aligned with what writeToParcel produced. For example, ints 0,1,0 after the strings
        // restore prepaySelected as null and promoSelected as false.
        override fun createFromParcel(source: Parcel): GboRentalModifyVehicleDetailsRequest {
            GboRentalModifyVehicleDetailsRequest(
                bundleCode = source.readString(),
            carClassCode = source.readString(),
            prepaySelected = if (source.readInt() != 0)
                source.readInt() != 0 else null,
            promoSelected = if (source.readInt() != 0)
                source.readInt() != 0 else null,
            redemptionDayCount = if (source.readInt() != 0)
                source.readInt() else null,
            skipUpgradeSearch = if (source.readInt() != 0)
                source.readInt() != 0 else null,
            ).also { return it }
        }

        override fun newArray(size: Int): Array<GboRentalModifyVehicleDetailsRequest?> {
            arrayOfNulls<GboRentalModifyVehicleDetailsRequest>(size).also { return it }
        }
    }
  }
}
