/*
 * Holds optional additional data, a list of availability entries and a list of API messages, all
 * written to and read from an Android Parcel. writeToParcel emits a presence flag and then two
 * count-prefixed lists, and the nested Creator consumes them in exactly that order. Nested models
 * are written through their own writeToParcel with flag 0 and rebuilt through their CREATOR.
 * Messages instead go through writeParcelable, which also records their class.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalCarClassesAvailabilityResponse(
    val additionalData: com.melsatro.generated.gbo.rental.models.GboRentalAdditionalDataInResponse? = null,
    /**
     * List of car class availability objects.
     */
    val carClassAvailability: List<com.melsatro.generated.gbo.rental.models.GboRentalCarClassAvailability> =
        arrayListOf(),
    /**
     * Messages from API.
     */
    val messages: List<com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage> = arrayListOf(),
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A 1 or 0 int marks whether additionalData follows. The reader treats any nonzero value as
    // present.
    if (additionalData != null) {
      parcel.writeInt(1)
      additionalData.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    // Availability entries are written with no class name and no null flag, so reading them back
    // depends on each entry consuming exactly what it wrote. Two entries write 2, then both
    // bodies.
    parcel.writeInt(carClassAvailability.size)
    for (value in carClassAvailability) {
      value.writeToParcel(parcel, 0)
    }
    parcel.writeInt(messages.size)
    for (value in messages) {
      parcel.writeParcelable(value, flags)
    }
  }

  class Creator :
      Parcelable.Creator<GboRentalCarClassesAvailabilityResponse> {
    override fun createFromParcel(parcel: Parcel): GboRentalCarClassesAvailabilityResponse =
        GboRentalCarClassesAvailabilityResponse(
          when(parcel.readInt()) {
             // Zero is the flag written for a null additionalData, so nothing more is read for
             // that field.
             0 -> null
             else -> com.melsatro.generated.gbo.rental.models.GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel)},
            parcel.readInt().let { size ->
            ArrayList<com.melsatro.generated.gbo.rental.models.GboRentalCarClassAvailability>(size).apply {
              repeat(size) {
                this +=
                    com.melsatro.generated.gbo.rental.models.GboRentalCarClassAvailability.CREATOR.createFromParcel(parcel)
              }
            }
          },
            parcel.readInt().let { size ->
            ArrayList<com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage>(size).apply {
              repeat(size) {
                // The !! throws a NullPointerException if the parcel yields a null message.
                this += parcel.readParcelable<com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage>(GboRentalCarClassesAvailabilityResponse::class.java.classLoader)!!
              }
            }
          },
        )

    override fun newArray(size: Int): Array<GboRentalCarClassesAvailabilityResponse?> =
        arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalCarClassesAvailabilityResponse> =
        Creator()
  }
}
