/*
 * Describes a vehicle category by code, image, last-modified text and name, and copies it to and
 * from a Parcel in that field order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails

@Keep
data class GboRentalVehicleCategory(
  val code: String? = null,
  val image: GBOImageDetails? = null,
  val lastModified: String? = null,
  val name: String? = null,
  ) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    // No separate presence flag is needed because writeParcelable itself marks a null image, which
    // readParcelable then returns as null.
    parcel.writeParcelable(image, flags)
    parcel.writeString(lastModified)
    parcel.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GboRentalVehicleCategory> {
      override fun createFromParcel(parcel: Parcel): GboRentalVehicleCategory {
        return GboRentalVehicleCategory(
          parcel.readString(),
          parcel.readParcelable(GboRentalVehicleCategory::class.java.classLoader),
          parcel.readString(),
          parcel.readString(),
        )
      }

      override fun newArray(size: Int): Array<GboRentalVehicleCategory?> = arrayOfNulls(size)
    }
  }
}
