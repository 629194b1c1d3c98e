/*
 * Holds one localized rental terms-and-conditions text with its locale and locale label, and
 * carries it across an Android Parcel. writeToParcel writes the three nullable strings in
 * declaration order, and Creator reads them back in that same order, so the two must change
 * together.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalRentalTermsAndConditions(

  val locale: String? = null,

  val localeLabel: String? = null,

  val rentalTermsAndConditionsText: String? = null,

) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(locale)
      writeString(localeLabel)
      writeString(rentalTermsAndConditionsText)
    }
  }

  class Creator : Parcelable.Creator<GboRentalRentalTermsAndConditions> {
    override fun createFromParcel(parcel: Parcel): GboRentalRentalTermsAndConditions {
      // The arguments are positional: each readString call takes the next string, in the order
      // locale, localeLabel, then the text.
      return GboRentalRentalTermsAndConditions(parcel.readString(), parcel.readString(),
        parcel.readString())
    }

    override fun newArray(size: Int): Array<GboRentalRentalTermsAndConditions?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalRentalTermsAndConditions> = Creator()
  }
}
