/*
 * Holds two optional booking flags, for blocked travel-purpose changes and an unavailable original
 * car class, and makes them Parcelable.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalModificationConstraints(
  /** If TravelPurpose updates are blocked */
  val blockTravelPurposeModification: Boolean? = null,
  /** If the car class for existing booking isn't available */
  val originalCarClassUnavailable: Boolean? = null
):Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Each nullable Boolean takes up to two ints: a presence flag, then 1 or 0 for the value. For
    // example, true followed by null writes 1, 1, 0.
    if (blockTravelPurposeModification != null) {
      dest.writeInt(1)
      dest.writeInt(if (blockTravelPurposeModification) 1 else 0)
    } else {
      dest.writeInt(0)
    }
    if (originalCarClassUnavailable != null) {
      dest.writeInt(1)
      dest.writeInt(if (originalCarClassUnavailable) 1 else 0)
    } else {
      dest.writeInt(0)
    }
  }

  companion object CREATOR : Parcelable.Creator<GboRentalModificationConstraints> {
    override fun createFromParcel(parcel: Parcel): GboRentalModificationConstraints {
      // Reads the ints back in write order; a zero presence flag gives null, and any nonzero value
      // int gives true.
      return GboRentalModificationConstraints(
        
        if (parcel.readInt() != 0) {
          parcel.readInt() != 0
        } else {
         null
        },
        
        if (parcel.readInt() != 0) {
          parcel.readInt() != 0
        } else {
         null
        }
      )
    }

    override fun newArray(size: Int): Array<GboRentalModificationConstraints?> = arrayOfNulls(size)
  }
}
