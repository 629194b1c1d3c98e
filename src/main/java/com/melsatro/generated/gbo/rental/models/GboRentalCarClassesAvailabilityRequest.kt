/*
 * Carries the inputs of an availability query as a Parcelable: class codes, a contract number,
 * location pairs, and pickup and return times. The parcel holds no field names, so writeToParcel
 * and Creator.createFromParcel must keep exactly the same field order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalCarClassesAvailabilityRequest(
    val carClasses: List<String> = arrayListOf(),
    val contractNumber: String? = null,
    val locationPairs: List<com.melsatro.generated.gbo.rental.models.GboRentalLocationPair> =
        arrayListOf(),
    val pickupTime: String? = null,
    val returnTime: String? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // createStringArrayList returns null only when a null list was written. The non-null
    // carClasses type rules that out, so the matching !! in createFromParcel holds.
    parcel.writeStringList(carClasses)
    parcel.writeString(contractNumber)
    // Location pairs are written inline with no presence flag or class name: a count, then each
    // pair's own writeToParcel output. Three pairs therefore read back as three CREATOR calls.
    parcel.writeInt(locationPairs.size)
    for (value in locationPairs) {
      value.writeToParcel(parcel, 0)
    }
    parcel.writeString(pickupTime)
    parcel.writeString(returnTime)
  }

  class Creator :
      Parcelable.Creator<GboRentalCarClassesAvailabilityRequest> {
    override fun createFromParcel(parcel: Parcel): GboRentalCarClassesAvailabilityRequest =
        GboRentalCarClassesAvailabilityRequest(
            parcel.createStringArrayList()!!,
          parcel.readString(),
          parcel.readInt().let { size ->
            ArrayList<com.melsatro.generated.gbo.rental.models.GboRentalLocationPair>(size).apply {
              repeat(size) {
                this +=
                    com.melsatro.generated.gbo.rental.models.GboRentalLocationPair.CREATOR.createFromParcel(parcel)
              }
            }
          },
          parcel.readString(),
          parcel.readString(),
        )

    override fun newArray(size: Int): Array<GboRentalCarClassesAvailabilityRequest?> =
        arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalCarClassesAvailabilityRequest> =
        Creator()
  }
}
