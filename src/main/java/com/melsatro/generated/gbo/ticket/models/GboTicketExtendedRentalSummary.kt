/*
 * Holds a rental summary in which amounts are kept as strings and only deltaDays is numeric, and
 * it carries that summary through a Parcel. Fields are written in declared order: three strings, a
 * flagged Int, then one more string. createFromParcel reads back that same sequence. Reordering
 * either side alone shifts every field that follows.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketExtendedRentalSummary(
    val code: String? = null,
    val currentRentalTotalAmount: String? = null,
    val deltaCost: String? = null,
    val deltaDays: Int? = null,
    val estimatedNewTotalAmount: String? = null,
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.currentRentalTotalAmount)
        dest.writeString(this.deltaCost)
        // Nullable values are preceded by a flag: 1 when present, 0 when null
        this.deltaDays?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(this.estimatedNewTotalAmount)
    }

    class Creator : Parcelable.Creator<GboTicketExtendedRentalSummary> {
        override fun createFromParcel(parcel: Parcel): GboTicketExtendedRentalSummary {
            val p = parcel
            val tempString = p.readString()
            val tempString2 = p.readString()
            val tempString3 = p.readString()
            // For example, deltaDays 3 is written as 1 then 3 and read back as 3; null writes a
            // single 0, and the value int is never read.
            val tempInt = if (p.readInt() != 0) p.readInt() else null
            // estimatedNewTotalAmount is read last, after the flagged Int, to match the write
            // order.
            val tempString4 = p.readString()
            return GboTicketExtendedRentalSummary(
                code = tempString,
                currentRentalTotalAmount = tempString2,
                deltaCost = tempString3,
                deltaDays = tempInt,
                estimatedNewTotalAmount = tempString4
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<GboTicketExtendedRentalSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketExtendedRentalSummary> = Creator()
    }
}
