/*
 * Carries a bundle code and description, either of which may be null, as a Parcelable. Both
 * strings are written and read in the same order. writeString and readString keep nulls
 * themselves, so no presence flags are needed.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalBundleConfig(
        val bundleCode: String? = null,
        val bundleDescription: String? = null
): Parcelable {


  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(bundleCode)
    parcel.writeString(bundleDescription)
  }

  companion object CREATOR : Parcelable.Creator<GboRentalBundleConfig> {
    override fun createFromParcel(parcel: Parcel): GboRentalBundleConfig {
      return GboRentalBundleConfig(
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<GboRentalBundleConfig?> {
      return arrayOfNulls(size)
    }
  }
}
