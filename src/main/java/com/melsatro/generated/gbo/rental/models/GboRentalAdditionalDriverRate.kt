/*
 * Holds one additional-driver rate, with every field optional, and copies it into and out of an
 * Android Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so both must change together or
 * every later field is misread. Strings are written directly, booleans and ints are written as
 * ints, the two amounts go through GboRentalCurrencyAmount's own parcel code, and the rate type is
 * written as its enum name.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalAdditionalDriverRate(
    val code: String? = null,
    val defaultBundleInclusion: Boolean? = null,
    val description: String? = null,
    val detailedDescription: String? = null,
    val name: String? = null,
    val numberOfFreeAdditionalDrivers: Int? = null,
    val rateAmountPayment: GboRentalCurrencyAmount? = null,
    val rateAmountView: GboRentalCurrencyAmount? = null,
    val rateType: GboRentalAncillaryRateType? = null,
    val status: String? = null
) : Parcelable {
   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<GboRentalAdditionalDriverRate> {
        // Each flagged field reads its int flag first and reads the payload only when the flag is
        // nonzero, so a null field consumes one int and a present field consumes the flag plus its
        // value.
        override fun createFromParcel(parcel: Parcel) = GboRentalAdditionalDriverRate(
            code = parcel.readString(),
            defaultBundleInclusion = parcel.readInt().takeIf{it != 0}?.let{parcel.readInt()!=0},
            description = parcel.readString(),
            detailedDescription = parcel.readString(),
            name = parcel.readString(),
            numberOfFreeAdditionalDrivers = parcel.readInt().takeIf{it != 0}?.let{parcel.readInt()},
            rateAmountPayment = parcel.readInt().takeIf{it != 0}?.let{GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)},
            rateAmountView = parcel.readInt().takeIf{it != 0}?.let{GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)},
            rateType = parcel.readInt().takeIf{it != 0}?.let{GboRentalAncillaryRateType.valueOf(parcel.readString()!!)},
            status = parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<GboRentalAdditionalDriverRate>(size)
     }
   }

   override fun describeContents() = 0

   // Nullable non-string values are preceded by a presence flag (1 = present, 0 = null).
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // writeString carries its own null marker, so the string fields need no presence flag.
      parcel.writeString(code)
      if (defaultBundleInclusion != null) {
        parcel.writeInt(1)
        parcel.writeInt(if(defaultBundleInclusion) 1 else 0)
      } else {
        parcel.writeInt(0)
      }
      parcel.writeString(description)
      parcel.writeString(detailedDescription)
      parcel.writeString(name)
      if (numberOfFreeAdditionalDrivers != null) {
        parcel.writeInt(1)
        parcel.writeInt(numberOfFreeAdditionalDrivers)
      } else {
        parcel.writeInt(0)
      }
      if (rateAmountPayment != null) {
        parcel.writeInt(1)
        // The nested amount writes its own fields inline in this parcel, and CREATOR reads them
        // back from the same position.
        rateAmountPayment.writeToParcel(parcel,0)
      } else {
        parcel.writeInt(0)
      }
      if (rateAmountView != null) {
        parcel.writeInt(1)
        rateAmountView.writeToParcel(parcel,0)
      } else {
        parcel.writeInt(0)
      }
      if (rateType != null) {
        parcel.writeInt(1)
        // The constant is stored by name rather than ordinal, so reordering the enum's constants
        // leaves the data readable, but renaming a constant does not.
        parcel.writeString(rateType.name)
      } else {
        parcel.writeInt(0)
      }
      parcel.writeString(status)
   }
}
