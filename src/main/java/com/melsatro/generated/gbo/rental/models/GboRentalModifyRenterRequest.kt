/*
 * Wraps optional airline information and renter details for a modify request and moves them
 * through a Parcel. Each field is written as a presence int, followed when it is 1 by the nested
 * object's own writeToParcel output. createFromParcel reads that flag and, if it is non-zero,
 * delegates to the matching type's CREATOR, so both sides must keep airline before renter.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalModifyRenterRequest(
    val airlineInformation: GboRentalAirlineInformation? = null,
    val renterInfo: GboRentalModifyRenterInfo? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (airlineInformation != null) {
      dest.writeInt(1)
      airlineInformation.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    // A null renterInfo writes a single 0, so the reader skips all of GboRentalModifyRenterInfo's
    // fields.
    if (renterInfo != null) {
      dest.writeInt(1)
      renterInfo.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GboRentalModifyRenterRequest> = object : Parcelable.Creator<GboRentalModifyRenterRequest> {
        override fun createFromParcel(source: Parcel): GboRentalModifyRenterRequest {
            GboRentalModifyRenterRequest(
                airlineInformation = if (source.readInt() != 0)
                    GboRentalAirlineInformation.CREATOR.createFromParcel(source) else null,
            renterInfo = if (source.readInt() != 0)
                GboRentalModifyRenterInfo.CREATOR.createFromParcel(source) else null,
            ).also { return it }
        }

        override fun newArray(size: Int): Array<GboRentalModifyRenterRequest?> {
            arrayOfNulls<GboRentalModifyRenterRequest>(size).also { return it }
        }
    }
  }
}
