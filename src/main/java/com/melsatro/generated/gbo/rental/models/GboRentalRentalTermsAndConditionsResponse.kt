/*
 * Wraps a list of localized rental terms, a list of enriched messages and optional additional
 * data, and flattens them into a Parcel. writeToParcel writes a presence flag, then a count
 * followed by each message, then a count followed by each terms entry. Creator.createFromParcel
 * reads in exactly that order, so any reordering on one side corrupts every value read after it.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

import java.util.ArrayList

@Keep
data class GboRentalRentalTermsAndConditionsResponse(

  val additionalData: GboRentalAdditionalDataInResponse? = null,

  val messages: List<GBOEnrichedMessage> = ArrayList(),

  val rentalTermsAndConditions: List<GboRentalRentalTermsAndConditions> = ArrayList(),

) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      // A 1 or 0 flag comes before the nested object so the reader can tell whether to rebuild
      // additionalData or pass null.
      if (additionalData != null) {
        writeInt(1)
        additionalData.writeToParcel(parcel, 0)
      } else {
        writeInt(0)
      }
      // Serialize list "messages"
      writeInt(messages.size)
      // writeParcelable records each message's class as well as its data, which is why the reader
      // needs a class loader to rebuild them.
      messages.forEach {
        writeParcelable(it, flags)
      }
      // Serialize list "rentalTermsAndConditions"
      writeInt(rentalTermsAndConditions.size)
      // Terms entries are written without a class marker because the reader always rebuilds them
      // through that type's own CREATOR. For example, no additionalData, two messages and one
      // entry give 0, 2, message, message, 1, entry.
      rentalTermsAndConditions.forEach {
        it.writeToParcel(parcel, 0)
      }
    }
  }

  class Creator : Parcelable.Creator<GboRentalRentalTermsAndConditionsResponse> {
    override fun createFromParcel(parcel: Parcel): GboRentalRentalTermsAndConditionsResponse {
      // Each list is rebuilt by reading its count, sizing an ArrayList to it and reading that many
      // items; a count of 0 yields an empty list.
      return GboRentalRentalTermsAndConditionsResponse(
        if (parcel.readInt() == 0) null else GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { ArrayList<GBOEnrichedMessage?>(it).let { list -> repeat(it) { list.add(parcel.readParcelable<GBOEnrichedMessage>(
          GboRentalRentalTermsAndConditionsResponse::class.java.classLoader)) }; list as List<GBOEnrichedMessage> } },
        parcel.readInt().let { ArrayList<GboRentalRentalTermsAndConditions>(it).let { list -> repeat(it) { list.add(GboRentalRentalTermsAndConditions.CREATOR.createFromParcel(parcel)) }; list } }
      )
    }

    override fun newArray(size: Int): Array<GboRentalRentalTermsAndConditionsResponse?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalRentalTermsAndConditionsResponse> = Creator()
  }
}
