/*
 * Groups optional additional data, a list of GBOEnrichedMessage entries and an optional selected
 * payment method, and moves them through a Parcel. writeToParcel writes the additional-data block,
 * then the message count and each message, then the payment-detail block. The private constructor
 * reads them back in that same order. The messages list defaults to empty, so a count of 0 is
 * written when there are none.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

import java.util.ArrayList

@Keep
data class GboRentalRecordPaymentTransactionResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf(),
    val paymentDetail: GboRentalSelectedPaymentMethod? = null,
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        // Entries are read as they were written, without dropping null ones
        parcel.readInt().let { size ->
            ArrayList<GBOEnrichedMessage?>(size).apply {
                // The count read just before sets how many readParcelable calls follow. With two
                // messages the Parcel holds 2 and then two entries, and a count of 0 skips
                // straight to the payment-detail flag.
                repeat(size) {
                    // The class loader of this class is passed so readParcelable can resolve the
                    // message class recorded in the Parcel.
                    add(
                        parcel.readParcelable<GBOEnrichedMessage>(
                            GboRentalRecordPaymentTransactionResponse::class.java.classLoader
                        )
                    )
                }
            }
        } as MutableList<GBOEnrichedMessage>,
        if (parcel.readInt() != 0) {
            GboRentalSelectedPaymentMethod.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            if (additionalData != null) {
                writeInt(1)
                additionalData.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            // The size must come first, because the reader has no other way to know where the list
            // ends.
            writeInt(messages.size)
            messages.forEach {
                // writeParcelable stores each message's class name before its contents, unlike the
                // nested objects here, which are written directly after a presence flag.
                writeParcelable(it, flags)
            }
            if (paymentDetail != null) {
                writeInt(1)
                paymentDetail.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalRecordPaymentTransactionResponse> {
            override fun createFromParcel(parcel: Parcel): GboRentalRecordPaymentTransactionResponse {
                return GboRentalRecordPaymentTransactionResponse(parcel)
            }

            override fun newArray(size: Int): Array<GboRentalRecordPaymentTransactionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
