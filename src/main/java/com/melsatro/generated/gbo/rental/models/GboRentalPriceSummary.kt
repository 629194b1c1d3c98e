/*
 * Holds a rental price summary (optional string totals, many optional currency amounts and a list
 * of payment line items) and moves it across Android parcels. The private parcel constructor and
 * writeToParcel walk the fields in the same fixed order, so the parcel layout is simply that
 * order. Each optional amount goes through the private extension helpers at the bottom, which put
 * a presence int before the amount's own data. Android rebuilds instances through the static
 * CREATOR, which calls the private constructor.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its members through code shrinking, so the static CREATOR field stays
 * reachable by name.
 */
@Keep
data class GboRentalPriceSummary(
    val amountDue: String? = null,
    val currencyCode: String? = null,
    val estimatedBillToPayment: GboRentalCurrencyAmount? = null,
    val estimatedBillToView: GboRentalCurrencyAmount? = null,
    val estimatedDriverPayment: GboRentalCurrencyAmount? = null,
    val estimatedDriverView: GboRentalCurrencyAmount? = null,
    val estimatedTotal: String? = null,
    val estimatedTotalAdditionalDriverPayment: GboRentalCurrencyAmount? = null,
    val estimatedTotalAdditionalDriverView: GboRentalCurrencyAmount? = null,
    val estimatedTotalExtrasAndCoveragesPayment: GboRentalCurrencyAmount? = null,
    val estimatedTotalExtrasAndCoveragesView: GboRentalCurrencyAmount? = null,
    val estimatedTotalMiscellaneousPayment: GboRentalCurrencyAmount? = null,
    val estimatedTotalMiscellaneousView: GboRentalCurrencyAmount? = null,
    val estimatedTotalPayment: GboRentalCurrencyAmount? = null,
    val estimatedTotalSavingsPayment: GboRentalCurrencyAmount? = null,
    val estimatedTotalSavingsView: GboRentalCurrencyAmount? = null,
    val estimatedTotalTaxesAndFeesPayment: GboRentalCurrencyAmount? = null,
    val estimatedTotalTaxesAndFeesView: GboRentalCurrencyAmount? = null,
    val estimatedTotalVehiclePayment: GboRentalCurrencyAmount? = null,
    val estimatedTotalVehicleView: GboRentalCurrencyAmount? = null,
    val estimatedTotalView: GboRentalCurrencyAmount? = null,
    val paymentLineItems: List<GboRentalPriceLineItem> = arrayListOf(),
    val totalCharged: String? = null,
    val totalExclusiveChargePayment: GboRentalCurrencyAmount? = null,
    val totalExclusiveChargeView: GboRentalCurrencyAmount? = null,
    val totalInclusiveChargePayment: GboRentalCurrencyAmount? = null,
    val totalInclusiveChargeView: GboRentalCurrencyAmount? = null,
    val unitOfDistance: String? = null
) : Parcelable {
    // Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
    // a field on one side only shifts every later read and corrupts the rest of the object.
    // Strings may come back null, matching the nullable properties.
    private constructor(parcel: Parcel) : this(
        amountDue = parcel.readString(),
        currencyCode = parcel.readString(),
        estimatedBillToPayment = parcel.readOptionalCurrencyAmount(),
        estimatedBillToView = parcel.readOptionalCurrencyAmount(),
        estimatedDriverPayment = parcel.readOptionalCurrencyAmount(),
        estimatedDriverView = parcel.readOptionalCurrencyAmount(),
        estimatedTotal = parcel.readString(),
        estimatedTotalAdditionalDriverPayment = parcel.readOptionalCurrencyAmount(),
        estimatedTotalAdditionalDriverView = parcel.readOptionalCurrencyAmount(),
        estimatedTotalExtrasAndCoveragesPayment = parcel.readOptionalCurrencyAmount(),
        estimatedTotalExtrasAndCoveragesView = parcel.readOptionalCurrencyAmount(),
        estimatedTotalMiscellaneousPayment = parcel.readOptionalCurrencyAmount(),
        estimatedTotalMiscellaneousView = parcel.readOptionalCurrencyAmount(),
        estimatedTotalPayment = parcel.readOptionalCurrencyAmount(),
        estimatedTotalSavingsPayment = parcel.readOptionalCurrencyAmount(),
        estimatedTotalSavingsView = parcel.readOptionalCurrencyAmount(),
        estimatedTotalTaxesAndFeesPayment = parcel.readOptionalCurrencyAmount(),
        estimatedTotalTaxesAndFeesView = parcel.readOptionalCurrencyAmount(),
        estimatedTotalVehiclePayment = parcel.readOptionalCurrencyAmount(),
        estimatedTotalVehicleView = parcel.readOptionalCurrencyAmount(),
        estimatedTotalView = parcel.readOptionalCurrencyAmount(),
        paymentLineItems = parcel.readInt().let { count ->
            ArrayList<GboRentalPriceLineItem>(count).apply {
                // The preceding int sets both the ArrayList capacity and the number of reads. Each
                // item is read with no presence flag, matching the write loop. For example, a
                // written size of 2 gives two createFromParcel calls, and 0 gives an empty list.
                repeat(count) { add(GboRentalPriceLineItem.CREATOR.createFromParcel(parcel) as GboRentalPriceLineItem) }
            }
        },
        totalCharged = parcel.readString(),
        totalExclusiveChargePayment = parcel.readOptionalCurrencyAmount(),
        totalExclusiveChargeView = parcel.readOptionalCurrencyAmount(),
        totalInclusiveChargePayment = parcel.readOptionalCurrencyAmount(),
        totalInclusiveChargeView = parcel.readOptionalCurrencyAmount(),
        unitOfDistance = parcel.readString()
    )

    // The flags argument is never used. The sequence of writes below is the whole parcel format.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString also accepts null, and readString gives it back as null, so nullable strings
        // need no separate flag.
        parcel.writeString(amountDue)
        parcel.writeString(currencyCode)
        // Each amount is written through the helper, which adds the 1 or 0 marker the reader
        // expects.
        parcel.writeOptionalCurrencyAmount(estimatedBillToPayment)
        parcel.writeOptionalCurrencyAmount(estimatedBillToView)
        parcel.writeOptionalCurrencyAmount(estimatedDriverPayment)
        parcel.writeOptionalCurrencyAmount(estimatedDriverView)
        parcel.writeString(estimatedTotal)
        parcel.writeOptionalCurrencyAmount(estimatedTotalAdditionalDriverPayment)
        parcel.writeOptionalCurrencyAmount(estimatedTotalAdditionalDriverView)
        parcel.writeOptionalCurrencyAmount(estimatedTotalExtrasAndCoveragesPayment)
        parcel.writeOptionalCurrencyAmount(estimatedTotalExtrasAndCoveragesView)
        parcel.writeOptionalCurrencyAmount(estimatedTotalMiscellaneousPayment)
        parcel.writeOptionalCurrencyAmount(estimatedTotalMiscellaneousView)
        parcel.writeOptionalCurrencyAmount(estimatedTotalPayment)
        parcel.writeOptionalCurrencyAmount(estimatedTotalSavingsPayment)
        parcel.writeOptionalCurrencyAmount(estimatedTotalSavingsView)
        parcel.writeOptionalCurrencyAmount(estimatedTotalTaxesAndFeesPayment)
        parcel.writeOptionalCurrencyAmount(estimatedTotalTaxesAndFeesView)
        parcel.writeOptionalCurrencyAmount(estimatedTotalVehiclePayment)
        parcel.writeOptionalCurrencyAmount(estimatedTotalVehicleView)
        parcel.writeOptionalCurrencyAmount(estimatedTotalView)
        // The size is written first so the reader knows how many items follow. An empty list
        // writes just 0.
        parcel.writeInt(paymentLineItems.size)
        for (item in paymentLineItems) {
            // Items are written with flags 0 and without a null marker, because the list's element
            // type is non-null.
            item.writeToParcel(parcel, 0)
        }
        parcel.writeString(totalCharged)
        parcel.writeOptionalCurrencyAmount(totalExclusiveChargePayment)
        parcel.writeOptionalCurrencyAmount(totalExclusiveChargeView)
        parcel.writeOptionalCurrencyAmount(totalInclusiveChargePayment)
        parcel.writeOptionalCurrencyAmount(totalInclusiveChargeView)
        parcel.writeString(unitOfDistance)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Builds instances for Android's parcel machinery and hands all the reading to the private
    // constructor.
    class Creator : Parcelable.Creator<GboRentalPriceSummary> {
        override fun createFromParcel(parcel: Parcel): GboRentalPriceSummary {
            return GboRentalPriceSummary(parcel)
        }

        /**
         * The array starts with every slot null, as the Parcelable.Creator contract allows.
         */
        override fun newArray(size: Int): Array<GboRentalPriceSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a real static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalPriceSummary> = Creator()
    }
}

// A leading int of 1 marks a present amount, 0 marks null.
private fun Parcel.readOptionalCurrencyAmount(): GboRentalCurrencyAmount? =
    if (readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(this) as GboRentalCurrencyAmount else null

/**
 * This is the write side of readOptionalCurrencyAmount. A null amount writes only the int 0 and
 * nothing else. A present amount writes 1 and then its own fields. The reader treats any nonzero
 * int as present, so only 1 is ever written here.
 */
private fun Parcel.writeOptionalCurrencyAmount(amount: GboRentalCurrencyAmount?) {
    if (amount != null) {
        writeInt(1)
        amount.writeToParcel(this, 0)
    } else {
        writeInt(0)
    }
}
