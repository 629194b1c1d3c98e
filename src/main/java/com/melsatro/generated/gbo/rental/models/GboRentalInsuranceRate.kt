/*
 * Carries one rental insurance rate and serialises it to an Android Parcel: its text, quantities,
 * flags, an enum type and status, and four currency amounts. writeToParcel writes the fields in
 * declaration order. The Parcel constructor, invoked through CREATOR, reads the same sequence
 * back. A Parcel carries no field names, so one skipped or extra int shifts every later read, and
 * both sides must stay aligned field by field.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalInsuranceRate(
    val code: String? = null,
    val defaultBundleInclusion: Boolean? = null,
    val description: String? = null,
    val detailedDescription: String? = null,
    val lrdPolicyCode: String? = null,
    val maxQuantity: Int? = null,
    val name: String? = null,
    val protectionPurchaseMessage: String? = null,
    val rateAmountPayment: GboRentalCurrencyAmount? = null,
    val rateAmountView: GboRentalCurrencyAmount? = null,
    val rateType: GboRentalAncillaryRateType? = null,
    val recommendedProtectionText: String? = null,
    val selectedQuantity: Int? = null,
    val setByProfilePreference: Boolean? = null,
    val status: GboRentalAncillaryRateStatus? = null,
    val totalAmountPayment: GboRentalCurrencyAmount? = null,
    val totalAmountView: GboRentalCurrencyAmount? = null,
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (1 = present, 0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) GboRentalAncillaryRateType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) GboRentalAncillaryRateStatus.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
    )

    /**
     * Strings are written bare, because writeString already encodes null. Every other field's
     * layout therefore varies with which of its values are null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        // When present, a Boolean takes two ints: true becomes 1 then 1, false becomes 1 then 0,
        // and null becomes a single 0. The reader turns the second int back into a Boolean with !=
        // 0.
        if (defaultBundleInclusion != null) {
            writeInt(1)
            writeInt(if (defaultBundleInclusion) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(description)
        writeString(detailedDescription)
        writeString(lrdPolicyCode)
        // A quantity keeps its full Int after the flag; for example, maxQuantity 3 writes 1 then
        // 3.
        if (maxQuantity != null) {
            writeInt(1)
            writeInt(maxQuantity)
        } else {
            writeInt(0)
        }
        writeString(name)
        writeString(protectionPurchaseMessage)
        // Nested amounts delegate to GboRentalCurrencyAmount's own writeToParcel with flags 0 and
        // are read back through its CREATOR, so their inner layout is defined by that class.
        if (rateAmountPayment != null) {
            writeInt(1)
            rateAmountPayment.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (rateAmountView != null) {
            writeInt(1)
            rateAmountView.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // Enums are stored by constant name. On read, valueOf looks that name up again, so the
        // reader needs a constant with the same name, and valueOf throws IllegalArgumentException
        // for a name it does not know.
        if (rateType != null) {
            writeInt(1)
            writeString(rateType.name)
        } else {
            writeInt(0)
        }
        writeString(recommendedProtectionText)
        if (selectedQuantity != null) {
            writeInt(1)
            writeInt(selectedQuantity)
        } else {
            writeInt(0)
        }
        if (setByProfilePreference != null) {
            writeInt(1)
            writeInt(if (setByProfilePreference) 1 else 0)
        } else {
            writeInt(0)
        }
        if (status != null) {
            writeInt(1)
            writeString(status.name)
        } else {
            writeInt(0)
        }
        if (totalAmountPayment != null) {
            writeInt(1)
            totalAmountPayment.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (totalAmountView != null) {
            writeInt(1)
            totalAmountView.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android rebuilds instances from a Parcel through this companion named CREATOR. newArray
     * returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<GboRentalInsuranceRate> {
        override fun createFromParcel(parcel: Parcel): GboRentalInsuranceRate = GboRentalInsuranceRate(parcel)

        override fun newArray(size: Int): Array<GboRentalInsuranceRate?> = arrayOfNulls(size)
    }
}
