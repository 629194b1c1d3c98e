/*
 * Describes one ticket extra with text fields, an optional quantity and three BigDecimal prices,
 * and carries it through a Parcel. Strings go through writeString, quantity through a flagged Int,
 * and the prices through Java serialization. The read order is displayName, frequency, id,
 * quantity, status, taxedPrice, totalPrice, type, unitPrice, and it must match writeToParcel
 * exactly.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketExtra(
    val displayName: String? = null,
    val frequency: String? = null,
    val id: String? = null,
    val quantity: Int? = null,
    val status: String? = null,
    val taxedPrice: java.math.BigDecimal? = null,
    val totalPrice: java.math.BigDecimal? = null,
    val type: String? = null,
    val unitPrice: java.math.BigDecimal? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.displayName)
        dest.writeString(this.frequency)
        dest.writeString(this.id)
        // Nullable values are preceded by a flag: 1 when present, 0 when null
        this.quantity?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(this.status)
        // writeSerializable accepts null and readSerializable returns null for it, so the prices
        // carry no presence flag.
        dest.writeSerializable(this.taxedPrice)
        dest.writeSerializable(this.totalPrice)
        dest.writeString(this.type)
        dest.writeSerializable(this.unitPrice)
    }

    class Creator : Parcelable.Creator<GboTicketExtra> {
        override fun createFromParcel(parcel: Parcel): GboTicketExtra {
            val p = parcel
            val tempString = p.readString()
            val tempString2 = p.readString()
            val tempString3 = p.readString()
            // For example, quantity 2 is written as 1 then 2; null writes only 0 and leaves the
            // next value for status.
            val tempInt = if (p.readInt() != 0) p.readInt() else null
            val tempString4 = p.readString()
            // A null result passes the nullable cast, but an object that is not a BigDecimal would
            // throw ClassCastException.
            val tempDecimal = p.readSerializable() as java.math.BigDecimal?
            val tempDecimal2 = p.readSerializable() as java.math.BigDecimal?
            val tempString5 = p.readString()
            // unitPrice comes after type here because writeToParcel writes it last.
            val tempDecimal3 = p.readSerializable() as java.math.BigDecimal?
            return GboTicketExtra(
                displayName = tempString,
                frequency = tempString2,
                id = tempString3,
                quantity = tempInt,
                status = tempString4,
                taxedPrice = tempDecimal,
                totalPrice = tempDecimal2,
                type = tempString5,
                unitPrice = tempDecimal3
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<GboTicketExtra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketExtra> = Creator()
    }
}
