/*
 * Holds a list of email addresses, an optional message and optional mileage information, and
 * copies them to and from a Parcel. CREATOR reads the fields back in the same order writeToParcel
 * writes them, so the two must be kept in step.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalAdditionalEmailsRequest(
    val emailAddresses: List<String> = mutableListOf(),
    val emailMessage: String? = null,
    val mileageCalculationInfo: GboRentalMileageCalculationInfo? = null
) : Parcelable {
   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<GboRentalAdditionalEmailsRequest> {
        override fun createFromParcel(parcel: Parcel) = GboRentalAdditionalEmailsRequest(
            emailAddresses = parcel.createStringArrayList()!!,
            emailMessage = parcel.readString(),
            mileageCalculationInfo = parcel.readInt().takeIf{it != 0}?.let{GboRentalMileageCalculationInfo.CREATOR.createFromParcel(parcel)}
        )
        override fun newArray(size: Int) = arrayOfNulls<GboRentalAdditionalEmailsRequest>(size)
     }
   }

   override fun describeContents() = 0
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The list is non-null by type, so it needs no presence flag, and an empty list comes back
      // as an empty list.
      parcel.writeStringList(emailAddresses)
      parcel.writeString(emailMessage)
      // Presence flag (1 = present, 0 = null) precedes the nested parcelable.
      if (mileageCalculationInfo != null) {
        parcel.writeInt(1)
        mileageCalculationInfo.writeToParcel(parcel,0)
      } else {
        parcel.writeInt(0)
      }
   }
}
