/*
 * Writes a rental charge into an Android Parcel and reads it back. The charge holds two strings, a
 * list of rates, and six optional currency amounts grouped as payment and view pairs.
 * writeToParcel and the parcel constructor walk the fields in the same declared order, so both
 * must change together. The companion CREATOR hands construction to that constructor.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Rental Charge Object
 */
@Keep
data class GboRentalCharge(
    val chargeType: String?  = null,
    val maximumRentalAmountPayment: GboRentalCurrencyAmount?  = null,
    val maximumRentalAmountView: GboRentalCurrencyAmount?  = null,
    val productCode: String?  = null,
    val rates: List<GboRentalRate>  = arrayListOf(),
    val savingsPayment: GboRentalCurrencyAmount?  = null,
    val savingsView: GboRentalCurrencyAmount?  = null,
    val totalPricePayment: GboRentalCurrencyAmount?  = null,
    val totalPriceView: GboRentalCurrencyAmount?  = null
) : Parcelable {
    /**
     * Reads fields in write order: chargeType, two flagged amounts, productCode, the rates count
     * and its entries, then four flagged amounts. For example, with only totalPriceView set and no
     * rates, the parcel holds a null string, 0, 0, a null string, count 0, then 0, 0, 0, 1
     * followed by that amount's fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readInt().let { size -> ArrayList<GboRentalRate>(size).apply { repeat(size) { add(GboRentalRate.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { if (it != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chargeType)
        // A 1 marker is followed by the amount's fields, and a 0 marker alone stands for null.
        maximumRentalAmountPayment?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        maximumRentalAmountView?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(productCode)
        // Each rate is written directly with writeToParcel and no class name or null marker. The
        // constructor therefore calls GboRentalRate.CREATOR exactly count times.
        parcel.writeInt(rates.size)
        rates.forEach { it.writeToParcel(parcel, 0) }
        // The two savings amounts and the two total price amounts below use the same marker
        // scheme, in this exact order.
        savingsPayment?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        savingsView?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        totalPricePayment?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        totalPriceView?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalCharge> {
            override fun createFromParcel(parcel: Parcel): GboRentalCharge {
                // Delegates to the parcel constructor, which consumes the parcel from its current
                // position.
                return GboRentalCharge(parcel)
            }

            override fun newArray(size: Int): Array<GboRentalCharge?> {
                return arrayOfNulls(size)
            }
        }
    }
}
