/*
 * Keeps an optional insurance-preferences flag and a region string, and parcels them as a presence
 * int plus a 0/1 value for the Boolean, followed by the string. The CREATOR reads in the same
 * order, so true is written 1,1, false 1,0 and null a single 0 before the string.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalMra(
    val insurancePreferencesOutOfDate: Boolean? = null,
    val unsignedRegion: String? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (insurancePreferencesOutOfDate != null) {
      dest.writeInt(1)
      dest.writeInt(if (insurancePreferencesOutOfDate) 1 else 0)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(unsignedRegion)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GboRentalMra> = object : Parcelable.Creator<GboRentalMra> {
        override fun createFromParcel(source: Parcel): GboRentalMra {
            GboRentalMra(
                insurancePreferencesOutOfDate = if (source.readInt() != 0)
                    source.readInt() != 0 else null,
            unsignedRegion = source.readString(),
            ).also { return it }
        }

        override fun newArray(size: Int): Array<GboRentalMra?> {
            arrayOfNulls<GboRentalMra>(size).also { return it }
        }
    }
  }
}
