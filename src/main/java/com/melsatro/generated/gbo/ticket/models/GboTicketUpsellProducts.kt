/*
 * Groups equipment, an optional fuel entry and insurances, and moves them through an Android
 * Parcel. The layout matches GboTicketUpdateProductsRequest: the equipment count and bodies, a
 * fuel presence flag and body, then the insurance count and bodies.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Products list with items to recommend to the customer (up-sell)
 */
@Keep
data class GboTicketUpsellProducts(
  val equipments: List<GboTicketEquipment> = mutableListOf(),
  val fuel: GboTicketFuel? = null,
  val insurances: List<GboTicketInsurance> = mutableListOf()
) : Parcelable {
  /**
   * Elements are written without class names, so each one is rebuilt with its concrete CREATOR
   * rather than with readParcelable.
   */
  constructor(parcel: Parcel) : this(
      MutableList(parcel.readInt()) { GboTicketEquipment.CREATOR.createFromParcel(parcel) as GboTicketEquipment },
      if (parcel.readInt() != 0) GboTicketFuel.CREATOR.createFromParcel(parcel) as GboTicketFuel else null,
      MutableList(parcel.readInt()) { GboTicketInsurance.CREATOR.createFromParcel(parcel) as GboTicketInsurance })

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(equipments.size)
    for (equipment in equipments) {
      equipment.writeToParcel(parcel, 0)
    }
    // A null fuel writes only the flag 0, so the reader skips the fuel read and passes null.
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

  companion object CREATOR : Parcelable.Creator<GboTicketUpsellProducts> {
    override fun createFromParcel(parcel: Parcel): GboTicketUpsellProducts {
      return GboTicketUpsellProducts(parcel)
    }

    override fun newArray(size: Int): Array<GboTicketUpsellProducts?> {
      return arrayOfNulls(size)
    }
  }
}
