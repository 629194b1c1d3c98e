/*
 * Holds a ticket's equipment list, optional fuel and insurance list, and moves them through an
 * Android Parcel. Both parcel methods walk the same order: equipment count and bodies, a fuel
 * presence flag with its body when set, then insurance count and bodies, so a change to one side
 * must be mirrored in the other.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketProducts(
    val equipments: List<GboTicketEquipment> = mutableListOf(),
    val fuel: GboTicketFuel? = null,
    val insurances: List<GboTicketInsurance> = mutableListOf(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboTicketProducts> {
        override fun createFromParcel(parcel: Parcel): GboTicketProducts {
            return GboTicketProducts(
                equipments = MutableList(parcel.readInt()) {
                    GboTicketEquipment.CREATOR.createFromParcel(parcel)
                },
                fuel = if (parcel.readInt() != 0) GboTicketFuel.CREATOR.createFromParcel(parcel) else null,
                insurances = MutableList(parcel.readInt()) {
                    GboTicketInsurance.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<GboTicketProducts?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(equipments.size)
        equipments.forEach { it.writeToParcel(parcel, 0) }
        if (fuel != null) {
            parcel.writeInt(1)
            fuel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(insurances.size)
        insurances.forEach { it.writeToParcel(parcel, 0) }
    }
}
