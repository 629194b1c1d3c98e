package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Equipment content information
 *
 * @property code Equipment code
 * @property description Equipment description
 * @property detailedDescription Detailed description
 * @property equipmentOnRequestMessage Message for on-request equipment
 * @property equipmentPurchaseMessage Message for purchasing equipment
 * @property name Equipment name
 */
@Keep
data class GboRentalEquipmentContent(
    /* Equipment code */
    val code: String? = null,

    /* Equipment description */
    val description: String? = null,

    /* Detailed description */
    val detailedDescription: String? = null,

    /* Message for on-request equipment */
    val equipmentOnRequestMessage: String? = null,

    /* Message for purchasing equipment */
    val equipmentPurchaseMessage: String? = null,

    /* Equipment name */
    val name: String? = null,

    ) : Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in exactly
     * this order, so reordering either side silently swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so absent fields survive the round
        // trip without a presence flag.
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(detailedDescription)
        parcel.writeString(equipmentOnRequestMessage)
        parcel.writeString(equipmentPurchaseMessage)
        parcel.writeString(name)
    }

    /**
     * No file descriptors are written, so the contents mask is zero.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GboRentalEquipmentContent> {
        override fun createFromParcel(parcel: Parcel): GboRentalEquipmentContent =
            GboRentalEquipmentContent(
                code = parcel.readString(),
                description = parcel.readString(),
                detailedDescription = parcel.readString(),
                equipmentOnRequestMessage = parcel.readString(),
                equipmentPurchaseMessage = parcel.readString(),
                name = parcel.readString(),
            )

        override fun newArray(size: Int): Array<GboRentalEquipmentContent?> = arrayOfNulls(size)
    }
}
