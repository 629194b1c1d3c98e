/*
 * Pairs a contract number with a list of additional-information entries and serializes both to a
 * Parcel. The list goes first, as a count followed by each entry's own flattened form, and then
 * the nullable contract number as a string.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalValidateContractAdditionalInfoRequest(
  val additionalInformation: List<GboRentalAdditionalInformationData> = ArrayList(),
  val contractNumber: String? = null,
  ) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Entries carry no per-item presence flag because the list type excludes nulls. For two
    // entries the parcel holds 2, entry one, entry two, then the string.
    parcel.writeInt(additionalInformation.size)
    additionalInformation.forEach { it.writeToParcel(parcel, 0) }
    parcel.writeString(contractNumber)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GboRentalValidateContractAdditionalInfoRequest> {
      override fun createFromParcel(parcel: Parcel): GboRentalValidateContractAdditionalInfoRequest {
        val additionalInformationCount: Int = parcel.readInt()
        // The ArrayList is sized from the read count; a negative count makes its constructor throw
        // IllegalArgumentException.
        val additionalInformation: ArrayList<GboRentalAdditionalInformationData> =
            ArrayList<GboRentalAdditionalInformationData>(additionalInformationCount)
        repeat(additionalInformationCount) {
          additionalInformation.add(with(GboRentalAdditionalInformationData.CREATOR) {
            this.createFromParcel(parcel)
          })
        }
        return GboRentalValidateContractAdditionalInfoRequest(
          additionalInformation,
          parcel.readString(),
        )
      }

      override fun newArray(size: Int): Array<GboRentalValidateContractAdditionalInfoRequest?> =
          arrayOfNulls(size)
    }
  }
}
