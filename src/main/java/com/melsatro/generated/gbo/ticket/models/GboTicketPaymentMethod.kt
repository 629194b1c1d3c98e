/*
 * Holds a ticket's payment method details and carries them through an Android Parcel.
 * writeToParcel writes seven nullable strings in constructor order and then the nullable Boolean
 * as a flag plus a value. CREATOR reads them back in the same order.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketPaymentMethod(
    val alias: String? = null,
    val billingNumber: String? = null,
    val cardType: String? = null,
    val expirationDate: String? = null,
    val lastFour: String? = null,
    val paymentRefId: String? = null,
    val paymentType: String? = null,
    val verificationRequired: Boolean? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(alias)
        writeString(billingNumber)
        writeString(cardType)
        writeString(expirationDate)
        writeString(lastFour)
        writeString(paymentRefId)
        writeString(paymentType)
        // Presence flag, followed by the value only when present.
        if (verificationRequired != null) {
            writeInt(1)
            // The Boolean is stored as an int, so true writes 1 then 1, false writes 1 then 0, and
            // null writes 0 alone.
            writeInt(if (verificationRequired) 1 else 0)
        } else {
            writeInt(0)
        }
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketPaymentMethod> =
            object : Parcelable.Creator<GboTicketPaymentMethod> {
                // The last argument reads the flag, then turns the stored int back into a Boolean
                // with != 0. A flag of 0 yields null without reading a further int.
                override fun createFromParcel(source: Parcel): GboTicketPaymentMethod =
                    GboTicketPaymentMethod(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 }
                    )

                // Returns an array of the requested size filled with nulls.
                override fun newArray(size: Int): Array<GboTicketPaymentMethod?> =
                    arrayOfNulls(size)
            }
    }
}
