/*
 * Holds the result of a contract additional-info validation: optional extra data, a list of
 * enriched messages and a nullable success flag, all flattened to a Parcel. Fields are written and
 * read in the same order. The nested data sits behind a presence flag and the messages behind a
 * count.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalValidateContractAdditionalInfoResponse(
  val additionalData: GboRentalAdditionalDataInResponse? = null,
  val messages: List<GBOEnrichedMessage> = ArrayList(),
  val success: Boolean? = null,
  ) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (additionalData != null) {
      parcel.writeInt(1)
      additionalData.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(messages.size)
    // writeParcelable records each element's class, so readParcelable can find its creator through
    // this class's class loader.
    messages.forEach { parcel.writeParcelable(it, flags) }
    // The nullable Boolean takes two ints: null writes 0 alone, true writes 1 then 1, and false
    // writes 1 then 0.
    if (success != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (success) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GboRentalValidateContractAdditionalInfoResponse> {
      override fun createFromParcel(parcel: Parcel):
          GboRentalValidateContractAdditionalInfoResponse {
        return GboRentalValidateContractAdditionalInfoResponse(
          if (parcel.readInt() != 0)
            GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,
          run {
            val messagesCount: Int = parcel.readInt()
            val messages: ArrayList<GBOEnrichedMessage> = ArrayList<GBOEnrichedMessage>(messagesCount)
            repeat(messagesCount) {
              // The !! turns a null element read back into a NullPointerException, because the
              // list type forbids nulls.
              messages.add(parcel.readParcelable(GboRentalValidateContractAdditionalInfoResponse::class.java.classLoader)!!)
            }
            messages
          },
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        )
      }

      override fun newArray(size: Int): Array<GboRentalValidateContractAdditionalInfoResponse?> =
          arrayOfNulls(size)
    }
  }
}
