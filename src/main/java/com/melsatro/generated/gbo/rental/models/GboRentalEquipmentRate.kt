/*
 * Holds one equipment rate record as a data class whose every property is nullable and defaults to
 * null, so a partly filled object is valid. Its enum constants carry Gson @SerializedName names
 * for JSON mapping. For Android Parcelable transport, writeToParcel writes the fields in
 * declaration order and Creator.createFromParcel reads them back in exactly that order, so the two
 * methods must always be changed together. Nested currency amounts are written and read by
 * GboRentalCurrencyAmount's own writeToParcel and CREATOR.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

@Keep
data class GboRentalEquipmentRate(
    val allocation: Allocation? = null,
    val code: String? = null,
    val defaultBundleInclusion: Boolean? = null,
    val description: String? = null,
    val detailedDescription: String? = null,
    val equipmentOnRequestMessage: String? = null,
    val equipmentPurchaseMessage: String? = null,
    val maxAmount: BigDecimal? = null,
    val maxAmountPayment: GboRentalCurrencyAmount? = null,
    val maxAmountView: GboRentalCurrencyAmount? = null,
    val maxQuantity: Int? = null,
    val name: String? = null,
    val rateAmountPayment: GboRentalCurrencyAmount? = null,
    val rateAmountView: GboRentalCurrencyAmount? = null,
    val rateType: GboRentalAncillaryRateType? = null,
    val selectedQuantity: Int? = null,
    val setByProfilePreference: Boolean? = null,
    val status: GboRentalAncillaryRateStatus? = null,
    val totalAmountPayment: GboRentalCurrencyAmount? = null,
    val totalAmountView: GboRentalCurrencyAmount? = null
) : Parcelable {

    /**
     * Parceled by constant name, so renaming a constant breaks reading parcels written under the
     * old name: Enum.valueOf throws IllegalArgumentException for an unknown name.
     */
    @Keep
    enum class Allocation {
        @SerializedName("ON_REQUEST") ON_REQUEST,
        @SerializedName("FREE_SELL") FREE_SELL,
        @SerializedName("STOP_SELL") STOP_SELL
    }

    // Nullable non-string values are read after a presence flag (0 = null).
    class Creator : Parcelable.Creator<GboRentalEquipmentRate> {
        /**
         * Each read must match the write at the same position; one read out of step shifts every
         * later field. Example: a null allocation followed by code "X" reads as flag 0, no enum
         * read, then string "X".
         */
        override fun createFromParcel(parcel: Parcel): GboRentalEquipmentRate {
            return GboRentalEquipmentRate(
                allocation = if (parcel.readInt() != 0) java.lang.Enum.valueOf(Allocation::class.java, parcel.readString()) else null,
                code = parcel.readString(),
                defaultBundleInclusion = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                description = parcel.readString(),
                detailedDescription = parcel.readString(),
                equipmentOnRequestMessage = parcel.readString(),
                equipmentPurchaseMessage = parcel.readString(),
                maxAmount = parcel.readSerializable() as BigDecimal?,
                maxAmountPayment = if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) as GboRentalCurrencyAmount else null,
                maxAmountView = if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) as GboRentalCurrencyAmount else null,
                maxQuantity = if (parcel.readInt() != 0) parcel.readInt() else null,
                name = parcel.readString(),
                rateAmountPayment = if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) as GboRentalCurrencyAmount else null,
                rateAmountView = if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) as GboRentalCurrencyAmount else null,
                rateType = if (parcel.readInt() != 0) java.lang.Enum.valueOf(GboRentalAncillaryRateType::class.java, parcel.readString()) else null,
                selectedQuantity = if (parcel.readInt() != 0) parcel.readInt() else null,
                setByProfilePreference = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                status = if (parcel.readInt() != 0) java.lang.Enum.valueOf(GboRentalAncillaryRateStatus::class.java, parcel.readString()) else null,
                totalAmountPayment = if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) as GboRentalCurrencyAmount else null,
                totalAmountView = if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) as GboRentalCurrencyAmount else null
            )
        }
        /**
         * Parcel calls this when reading arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<GboRentalEquipmentRate?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalEquipmentRate> = Creator()
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Nested amounts are written with flags 0 rather than the flags passed in here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: FREE_SELL writes int 1 then string "FREE_SELL"; null writes only int 0.
        if (allocation != null) {
            parcel.writeInt(1)
            parcel.writeString(allocation.name)
        } else {
            parcel.writeInt(0)
        }
        // writeString records null itself, so plain string fields need no separate presence flag.
        parcel.writeString(code)
        // A present Boolean takes two ints: true writes 1, 1 and false writes 1, 0, while null
        // writes a single 0.
        if (defaultBundleInclusion != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultBundleInclusion) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        parcel.writeString(detailedDescription)
        parcel.writeString(equipmentOnRequestMessage)
        parcel.writeString(equipmentPurchaseMessage)
        // writeSerializable records null itself, so maxAmount has no presence flag and the
        // matching readSerializable cast accepts null.
        parcel.writeSerializable(maxAmount)
        // After the flag the nested object writes its own fields inline; its CREATOR must consume
        // exactly those before the next field is read.
        if (maxAmountPayment != null) {
            parcel.writeInt(1)
            maxAmountPayment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (maxAmountView != null) {
            parcel.writeInt(1)
            maxAmountView.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A quantity of 0 is written as 1 then 0, so it stays distinct from a null quantity.
        if (maxQuantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxQuantity)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (rateAmountPayment != null) {
            parcel.writeInt(1)
            rateAmountPayment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (rateAmountView != null) {
            parcel.writeInt(1)
            rateAmountView.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (rateType != null) {
            parcel.writeInt(1)
            parcel.writeString(rateType.name)
        } else {
            parcel.writeInt(0)
        }
        if (selectedQuantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(selectedQuantity)
        } else {
            parcel.writeInt(0)
        }
        if (setByProfilePreference != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (setByProfilePreference) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
        if (totalAmountPayment != null) {
            parcel.writeInt(1)
            totalAmountPayment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Last field written; createFromParcel reads nothing after it.
        if (totalAmountView != null) {
            parcel.writeInt(1)
            totalAmountView.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
