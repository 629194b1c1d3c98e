/*
 * Groups equipment, an optional fuel entry and insurances, and flattens them into an Android
 * Parcel. The Parcel constructor reads the fields in the same order writeToParcel writes them, so
 * a change to one side needs the same change to the other.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketUpdateProductsRequest(
  val equipments: List<GboTicketEquipment> = mutableListOf(),
  val fuel: GboTicketFuel? = null,
  val insurances: List<GboTicketInsurance> = mutableListOf()
) : Parcelable {
  constructor(parcel: Parcel) : this(
      MutableList(parcel.readInt()) { GboTicketEquipment.CREATOR.createFromParcel(parcel) as GboTicketEquipment },
      if (parcel.readInt() != 0) GboTicketFuel.CREATOR.createFromParcel(parcel) as GboTicketFuel else null,
      MutableList(parcel.readInt()) { GboTicketInsurance.CREATOR.createFromParcel(parcel) as GboTicketInsurance })

  /**
   * For example, two equipments, no fuel and one insurance are written as int 2, two equipment
   * bodies, int 0, int 1, then one insurance body.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(equipments.size)
    for (equipment in equipments) {
      equipment.writeToParcel(parcel, 0)
    }
    if (fuel != null) {
      parcel.writeInt(1)
      fuel.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(insurances.size)
    for (insurance in insurances) {
      insurance.writeToParcel(parcel, 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GboTicketUpdateProductsRequest> {
    override fun createFromParcel(parcel: Parcel): GboTicketUpdateProductsRequest {
      return GboTicketUpdateProductsRequest(parcel)
    }

    override fun newArray(size: Int): Array<GboTicketUpdateProductsRequest?> {
      return arrayOfNulls(size)
    }
  }
}
