/*
 * Carries four lists of rental extras rates and moves them through an Android Parcel.
 * writeToParcel lays down four count-prefixed blocks: ancillary, equipment, fuel and insurance.
 * Creator.createFromParcel consumes them in that same sequence, handing each item to its rate
 * type's own writeToParcel and CREATOR.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalExtrasRates(
    val ancillary: List<GboRentalAncillaryRate> = ArrayList(),
    val equipment: List<GboRentalEquipmentRate> = ArrayList(),
    val fuel: List<GboRentalFuelRate> = ArrayList(),
    val insurance: List<GboRentalInsuranceRate> = ArrayList()
) : Parcelable {
    /**
     * A count of zero is still written for an empty list, so the reader knows to move on to the
     * next block. One fuel rate and nothing else yields 0, 0, 1, rate, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ancillary.size)
        ancillary.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(equipment.size)
        equipment.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(fuel.size)
        fuel.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(insurance.size)
        insurance.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GboRentalExtrasRates> {
        /**
         * Changing or reordering any block here without the same change in writeToParcel shifts
         * every later read onto the wrong data.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalExtrasRates {
            val ancillarySize = parcel.readInt()
            val ancillary = ArrayList<GboRentalAncillaryRate>(ancillarySize)
            repeat(ancillarySize) { ancillary.add(GboRentalAncillaryRate.CREATOR.createFromParcel(parcel)) }
            val equipmentSize = parcel.readInt()
            val equipment = ArrayList<GboRentalEquipmentRate>(equipmentSize)
            repeat(equipmentSize) { equipment.add(GboRentalEquipmentRate.CREATOR.createFromParcel(parcel)) }
            val fuelSize = parcel.readInt()
            val fuel = ArrayList<GboRentalFuelRate>(fuelSize)
            repeat(fuelSize) { fuel.add(GboRentalFuelRate.CREATOR.createFromParcel(parcel)) }
            val insuranceSize = parcel.readInt()
            val insurance = ArrayList<GboRentalInsuranceRate>(insuranceSize)
            repeat(insuranceSize) { insurance.add(GboRentalInsuranceRate.CREATOR.createFromParcel(parcel)) }
            return GboRentalExtrasRates(
                ancillary = ancillary,
                equipment = equipment,
                fuel = fuel,
                insurance = insurance
            )
        }
        override fun newArray(size: Int): Array<GboRentalExtrasRates?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalExtrasRates> = Creator()
    }
}
