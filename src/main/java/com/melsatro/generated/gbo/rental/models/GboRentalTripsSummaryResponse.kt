/*
 * Carries a trip summary response, made up of optional additional data, messages and trip
 * summaries, across Android Parcel boundaries. writeToParcel writes the fields in a fixed order,
 * and Creator.createFromParcel reads them back in that same order. Adding, removing or reordering
 * a field therefore means changing both methods together. The static CREATOR field is what the
 * Android framework looks up to rebuild instances.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalTripsSummaryResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = arrayListOf(),
    val tripSummaries: List<GboRentalTripSummary> = arrayListOf()
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalTripsSummaryResponse> = Creator()
  }

  class Creator : Parcelable.Creator<GboRentalTripsSummaryResponse> {
    override fun createFromParcel(parcel: Parcel): GboRentalTripsSummaryResponse =
        GboRentalTripsSummaryResponse(
            additionalData = parcel.let {
              // A leading int of 0 marks absent additional data, and any other value means the
              // object's fields follow.
              if (it.readInt() != 0) {
                GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(it)
              } else {
                null
              }
            },
            messages = parcel.let {
              val messagesSize = parcel.readInt()
              ArrayList<GBOEnrichedMessage>(messagesSize).apply {
                repeat(messagesSize) {
                  // Messages were written with writeParcelable, which records the concrete class,
                  // so they are read back through the class loader. The !! makes a null entry
                  // throw rather than enter the list.
                  add(parcel.readParcelable<GBOEnrichedMessage>(GboRentalTripsSummaryResponse::class.java.getClassLoader())!!)
                }
              }
            },
            tripSummaries = parcel.let {
              val tripSummariesSize = parcel.readInt()
              ArrayList<GboRentalTripSummary>(tripSummariesSize).apply {
                repeat(tripSummariesSize) {
                  add(GboRentalTripSummary.CREATOR.createFromParcel(parcel))
                }
              }
            })

    override fun newArray(size: Int): Array<GboRentalTripsSummaryResponse?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      additionalData.also {
        if (it != null) {
          writeInt(1)
          it.writeToParcel(this, 0)
        } else {
          writeInt(0)
        }
      }
      with(messages) {
        writeInt(this.size)
        forEach {
          parcel.writeParcelable(it, flags)
        }
      }
      with(tripSummaries) {
        writeInt(this.size)
        forEach {
          it.writeToParcel(this@apply, 0)
        }
      }
    }
  }
}
