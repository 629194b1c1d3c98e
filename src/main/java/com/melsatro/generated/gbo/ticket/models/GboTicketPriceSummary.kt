/*
 * Holds a rental ticket's price summary and lets it cross Android process or component boundaries
 * as a Parcelable. The fields are plain BigDecimal totals, nullable GboTicketRate entries and a
 * list of payment line items. writeToParcel writes every field in declaration order and
 * CREATOR.createFromParcel reads them back in exactly the same order, so any field added, removed
 * or reordered must change in both places. Nullable rates are written as a presence int followed
 * by the rate's own payload, and the list is written as a count followed by its items.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Keeps the class and its members from being stripped or renamed by code shrinking, since the
 * framework looks up the CREATOR field by reflection when unparceling.
 */
@Keep
data class GboTicketPriceSummary(
    val estimatedTotal: BigDecimal? = null,
    val estimatedTotalAdditionalDriverPayment: GboTicketRate? = null,
    val estimatedTotalAdditionalDriverView: GboTicketRate? = null,
    val estimatedTotalExtrasAndCoveragesPayment: GboTicketRate? = null,
    val estimatedTotalExtrasAndCoveragesView: GboTicketRate? = null,
    val estimatedTotalPayment: GboTicketRate? = null,
    val estimatedTotalSavingsPayment: GboTicketRate? = null,
    val estimatedTotalSavingsView: GboTicketRate? = null,
    val estimatedTotalTaxesAndFeesPayment: GboTicketRate? = null,
    val estimatedTotalTaxesAndFeesView: GboTicketRate? = null,
    val estimatedTotalVehiclePayment: GboTicketRate? = null,
    val estimatedTotalVehicleView: GboTicketRate? = null,
    val estimatedTotalView: GboTicketRate? = null,
    val paymentLineItems: List<GboTicketPaymentLineItem> = mutableListOf(),
    val totalAmount: BigDecimal? = null,
    val totalExtras: BigDecimal? = null,
    val totalTaxesAndFees: BigDecimal? = null,
) : Parcelable {
    /**
     * Writes in declaration order, and each value's position is fixed by the fields before it;
     * createFromParcel depends on that sequence byte for byte.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable accepts null, so a missing estimatedTotal needs no separate presence
        // flag here, unlike the GboTicketRate fields below.
        parcel.writeSerializable(estimatedTotal)
        // Presence flag pattern repeated for all twelve rate fields: null writes only the int 0,
        // and non-null writes 1 followed by the rate's fields. For example, a null driver payment
        // costs one int, and the reader then skips straight to the next flag.
        if (estimatedTotalAdditionalDriverPayment != null) {
            parcel.writeInt(1)
            estimatedTotalAdditionalDriverPayment!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (estimatedTotalAdditionalDriverView != null) {
            parcel.writeInt(1)
            estimatedTotalAdditionalDriverView!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (estimatedTotalExtrasAndCoveragesPayment != null) {
            parcel.writeInt(1)
            estimatedTotalExtrasAndCoveragesPayment!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (estimatedTotalExtrasAndCoveragesView != null) {
            parcel.writeInt(1)
            estimatedTotalExtrasAndCoveragesView!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (estimatedTotalPayment != null) {
            parcel.writeInt(1)
            estimatedTotalPayment!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (estimatedTotalSavingsPayment != null) {
            parcel.writeInt(1)
            estimatedTotalSavingsPayment!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (estimatedTotalSavingsView != null) {
            parcel.writeInt(1)
            estimatedTotalSavingsView!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (estimatedTotalTaxesAndFeesPayment != null) {
            parcel.writeInt(1)
            estimatedTotalTaxesAndFeesPayment!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (estimatedTotalTaxesAndFeesView != null) {
            parcel.writeInt(1)
            estimatedTotalTaxesAndFeesView!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (estimatedTotalVehiclePayment != null) {
            parcel.writeInt(1)
            estimatedTotalVehiclePayment!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (estimatedTotalVehicleView != null) {
            parcel.writeInt(1)
            estimatedTotalVehicleView!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (estimatedTotalView != null) {
            parcel.writeInt(1)
            estimatedTotalView!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // Writes the size first so the reader knows how many items follow. For two items the
        // parcel holds 2, then item one, then item two. Items get no per-item null flag, so the
        // list is expected to hold only non-null elements.
        parcel.writeInt(paymentLineItems.size)
        for (i in paymentLineItems) {
            i.writeToParcel(parcel, 0)
        }
        // These three totals come last and must stay in this order to match the final three reads
        // in createFromParcel.
        parcel.writeSerializable(totalAmount)
        parcel.writeSerializable(totalExtras)
        parcel.writeSerializable(totalTaxesAndFees)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors in the parcel.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<GboTicketPriceSummary> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so the
         * parcel is consumed top to bottom here. Reordering these argument lines would shift every
         * later read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel) = GboTicketPriceSummary(

            estimatedTotal = parcel.readSerializable() as BigDecimal?,
            estimatedTotalAdditionalDriverPayment = if (parcel.readInt() != 0) {
                // Runs only when the preceding flag int was nonzero, and then consumes exactly the
                // bytes the rate's own writeToParcel produced.
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            estimatedTotalAdditionalDriverView = if (parcel.readInt() != 0) {
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            estimatedTotalExtrasAndCoveragesPayment = if (parcel.readInt() != 0) {
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            estimatedTotalExtrasAndCoveragesView = if (parcel.readInt() != 0) {
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            estimatedTotalPayment = if (parcel.readInt() != 0) {
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            estimatedTotalSavingsPayment = if (parcel.readInt() != 0) {
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            estimatedTotalSavingsView = if (parcel.readInt() != 0) {
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            estimatedTotalTaxesAndFeesPayment = if (parcel.readInt() != 0) {
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            estimatedTotalTaxesAndFeesView = if (parcel.readInt() != 0) {
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            estimatedTotalVehiclePayment = if (parcel.readInt() != 0) {
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            estimatedTotalVehicleView = if (parcel.readInt() != 0) {
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            estimatedTotalView = if (parcel.readInt() != 0) {
                GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate
            } else {
                null
            },
            paymentLineItems = mutableListOf<GboTicketPaymentLineItem>().apply {
                // Reads the count written by writeToParcel and then reads that many items. A count
                // of 0 yields an empty list, not null.
                repeat(parcel.readInt()) {
                    add(GboTicketPaymentLineItem.CREATOR.createFromParcel(parcel) as GboTicketPaymentLineItem)
                }
            },

            totalAmount = parcel.readSerializable() as BigDecimal?,
            totalExtras = parcel.readSerializable() as BigDecimal?,
            totalTaxesAndFees = parcel.readSerializable() as BigDecimal?,
        )

        /**
         * Returns an array of the requested size filled with nulls, which Parcel uses when reading
         * arrays of this type.
         */
        override fun newArray(size: Int) = arrayOfNulls<GboTicketPriceSummary?>(size)
    }
}
