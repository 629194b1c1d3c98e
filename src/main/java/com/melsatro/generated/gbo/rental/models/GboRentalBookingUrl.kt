/*
 * Holds an optional link and its type label, and copies them into and out of a Parcel.
 * writeToParcel writes type and then url, and createFromParcel reads them back in that same order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalBookingUrl(
  val type: String? = null,
  val url: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(type)
    writeString(url)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<GboRentalBookingUrl> {
      override fun createFromParcel(parcel: Parcel): GboRentalBookingUrl =
          GboRentalBookingUrl(
              type = parcel.readString(),
              url = parcel.readString()
          )

      // Returns an array of the requested size with every slot null, which the Parcelable
      // framework then fills.
      override fun newArray(size: Int): Array<GboRentalBookingUrl?> = arrayOfNulls(size)
    }
  }
}
