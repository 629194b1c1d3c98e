/*
 * Holds four optional text fields for an extra item and round-trips them through an Android
 * Parcel. writeToParcel writes code, description, detailedDescription and name in that order, and
 * CREATOR reads them back in the same order, so changing the order on one side alone would swap
 * the values.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalBaseExtraContent(
  val code: String? = null,
  val description: String? = null,
  val detailedDescription: String? = null,
  val name: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Null fields survive the round trip because Parcel.writeString accepts null and readString
   * returns it.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(code)
    writeString(description)
    writeString(detailedDescription)
    writeString(name)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<GboRentalBaseExtraContent> {
      override fun createFromParcel(parcel: Parcel) =
          GboRentalBaseExtraContent(
              code = parcel.readString(),
              description = parcel.readString(),
              detailedDescription = parcel.readString(),
              name = parcel.readString()
          )

      override fun newArray(size: Int): Array<GboRentalBaseExtraContent?> = arrayOfNulls(size)
    }
  }
}
