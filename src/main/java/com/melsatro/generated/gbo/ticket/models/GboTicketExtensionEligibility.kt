/*
 * Carries an extension eligibility result: a non-null list of blocked-reason strings plus an
 * optional allowed flag. Both are parceled in order, the list first and then the flagged Boolean.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketExtensionEligibility(
    val blockedReasons: kotlin.collections.List<String> = mutableListOf(),
    val extensionAllowed: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // blockedReasons is a non-null type, so a real list is always written, even if it is
        // empty.
        dest.writeStringList(this.blockedReasons)
        // Nullable values are preceded by a flag: 1 when present, 0 when null
        this.extensionAllowed?.let { dest.writeInt(1); dest.writeInt(it.compareTo(false)) } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<GboTicketExtensionEligibility> {
        override fun createFromParcel(parcel: Parcel): GboTicketExtensionEligibility {
            val p = parcel
            // The non-null assertion holds for parcels written by this class, because the list is
            // never null; an empty list comes back as an empty ArrayList.
            val tempSL = parcel.createStringArrayList()!!
            // false is written as 1 then 0 and read back as false; null writes only 0.
            val tempBool = if (p.readInt() != 0) (p.readInt() != 0) else null
            return GboTicketExtensionEligibility(
                blockedReasons = tempSL,
                extensionAllowed = tempBool
            )
        }

        override fun newArray(size: Int): Array<GboTicketExtensionEligibility?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketExtensionEligibility> = Creator()
    }
}
