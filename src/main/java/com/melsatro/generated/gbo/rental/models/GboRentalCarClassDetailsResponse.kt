/*
 * Holds two optional nested models and a list of API messages, and moves them across Android
 * Parcel boundaries. writeToParcel writes the fields in declaration order. The nested Creator,
 * reached through the static CREATOR field, reads them back in that same order, so any change to
 * one side must be mirrored in the other.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalCarClassDetailsResponse(
    val additionalData: com.melsatro.generated.gbo.rental.models.GboRentalAdditionalDataInResponse? = null,
    val carClassDetails: com.melsatro.generated.gbo.rental.models.GboRentalCarClassDetails? = null,
    /**
     * Messages from API.
     */
    val messages: List<com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage> = arrayListOf(),
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Each nullable nested object is preceded by a 1 or 0 presence flag. For example, a null
    // additionalData, a present carClassDetails and two messages write 0, 1, the details' own
    // fields, 2, then the two messages.
    if (additionalData != null) {
      parcel.writeInt(1)
      additionalData.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (carClassDetails != null) {
      parcel.writeInt(1)
      carClassDetails.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    // The list is written as a count followed by each message. writeParcelable also records each
    // message's class, which readParcelable needs to rebuild it.
    parcel.writeInt(messages.size)
    for (value in messages) {
      parcel.writeParcelable(value, flags)
    }
  }

  class Creator : Parcelable.Creator<GboRentalCarClassDetailsResponse> {
    override fun createFromParcel(parcel: Parcel): GboRentalCarClassDetailsResponse =
        GboRentalCarClassDetailsResponse(
          when(parcel.readInt()) {
             0 -> null
             else ->
            com.melsatro.generated.gbo.rental.models.GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
          },
            when(parcel.readInt()) {
             0 -> null
             else -> com.melsatro.generated.gbo.rental.models.GboRentalCarClassDetails.CREATOR.createFromParcel(parcel)
          },
            parcel.readInt().let { size ->
            ArrayList<com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage>(size).apply {
              repeat(size) {
                // This class's class loader lets readParcelable resolve the message class. The !!
                // throws if the parcel yields null for an entry.
                this += parcel.readParcelable<com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage>(GboRentalCarClassDetailsResponse::class.java.classLoader)!!
              }
            }
          },
        )

    override fun newArray(size: Int): Array<GboRentalCarClassDetailsResponse?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalCarClassDetailsResponse> = Creator()
  }
}
