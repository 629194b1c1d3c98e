/*
 * Carries four lists of rental extras content and converts them to and from an Android Parcel.
 * writeToParcel emits each list as an int count followed by its items, in the order ancillary,
 * equipment, fuel, insurance. The nested Creator reads the same blocks back in the same order and
 * rebuilds each item through its type's CREATOR.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalExtrasContent(
    val ancillary: List<GboRentalAncillaryContent> = ArrayList(),
    val equipment: List<GboRentalEquipmentContent> = ArrayList(),
    val fuel: List<GboRentalFuelContent> = ArrayList(),
    val insurance: List<GboRentalInsuranceContent> = ArrayList()
) : Parcelable {
    /**
     * Each list is written as its size, then each item through the item's own writeToParcel with
     * flags 0. With two ancillary items and the rest empty, the stream is 2, item, item, 0, 0, 0.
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

    class Creator : Parcelable.Creator<GboRentalExtrasContent> {
        /**
         * Reads must mirror the write order exactly, since the parcel holds no field names. Each
         * count presizes its ArrayList before the repeat loop fills it, and a count of 0 yields an
         * empty list.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalExtrasContent {
            val ancillarySize = parcel.readInt()
            val ancillary = ArrayList<GboRentalAncillaryContent>(ancillarySize)
            repeat(ancillarySize) { ancillary.add(GboRentalAncillaryContent.CREATOR.createFromParcel(parcel)) }
            val equipmentSize = parcel.readInt()
            val equipment = ArrayList<GboRentalEquipmentContent>(equipmentSize)
            repeat(equipmentSize) { equipment.add(GboRentalEquipmentContent.CREATOR.createFromParcel(parcel)) }
            val fuelSize = parcel.readInt()
            val fuel = ArrayList<GboRentalFuelContent>(fuelSize)
            repeat(fuelSize) { fuel.add(GboRentalFuelContent.CREATOR.createFromParcel(parcel)) }
            val insuranceSize = parcel.readInt()
            val insurance = ArrayList<GboRentalInsuranceContent>(insuranceSize)
            repeat(insuranceSize) { insurance.add(GboRentalInsuranceContent.CREATOR.createFromParcel(parcel)) }
            return GboRentalExtrasContent(
                ancillary = ancillary,
                equipment = equipment,
                fuel = fuel,
                insurance = insurance
            )
        }
        override fun newArray(size: Int): Array<GboRentalExtrasContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalExtrasContent> = Creator()
    }
}
