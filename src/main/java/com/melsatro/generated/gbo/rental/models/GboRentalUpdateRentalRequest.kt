/*
 * Bundles optional airline, driver and payment details for a rental update and round-trips them
 * through a Parcel. writeToParcel emits a presence flag and a body for each field in declaration
 * order. CREATOR reads the same three flag-and-body pairs back in that order, so reordering either
 * side shifts every later read.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep

@Keep
data class GboRentalUpdateRentalRequest(
  val airlineInfo: GboRentalAirlineInformation? = null,
  val driverInfo: GboRentalExtendedDriverInfo? = null,
  val rentalReadyPaymentMethod: GboRentalRentalReadyPaymentMethod? = null,
  ) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (airlineInfo != null) {
      parcel.writeInt(1)
      airlineInfo.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (driverInfo != null) {
      parcel.writeInt(1)
      driverInfo.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (rentalReadyPaymentMethod != null) {
      parcel.writeInt(1)
      rentalReadyPaymentMethod.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GboRentalUpdateRentalRequest> {
      override fun createFromParcel(parcel: Parcel): GboRentalUpdateRentalRequest {
        // Driver info is rebuilt through the kotlinx.parcelize parcelableCreator lookup rather
        // than a CREATOR field. Either way, it must consume exactly what driverInfo.writeToParcel
        // produced.
        return GboRentalUpdateRentalRequest(
          if (parcel.readInt() != 0) GboRentalAirlineInformation.CREATOR.createFromParcel(parcel) else null,
          if (parcel.readInt() != 0) parcelableCreator<GboRentalExtendedDriverInfo>().createFromParcel(parcel) else null,
          if (parcel.readInt() != 0)
            GboRentalRentalReadyPaymentMethod.CREATOR.createFromParcel(parcel) else null,
        )
      }

      override fun newArray(size: Int): Array<GboRentalUpdateRentalRequest?> = arrayOfNulls(size)
    }
  }
}
