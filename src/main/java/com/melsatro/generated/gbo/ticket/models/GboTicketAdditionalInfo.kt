/*
 * Holds one named extra field of a ticket, with its allowed values and chosen value, and converts
 * it to and from an Android Parcel. writeToParcel and the private Parcel constructor must keep one
 * field order: id, name, optional, the supported-value list, then value.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketAdditionalInfo(
    val id: String? = null,
    val name: String? = null,
    val optional: Boolean? = null,
    val supportedValues: List<GboTicketSupportedValue> = ArrayList(),
    val value: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        name = parcel.readString(),
        optional = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        supportedValues = ArrayList<GboTicketSupportedValue>().apply {
            // Reads the element count written ahead of the list, then rebuilds each element with
            // GboTicketSupportedValue's CREATOR, so that class must write itself in a matching
            // layout.
            repeat(parcel.readInt()) {
                add(GboTicketSupportedValue.CREATOR.createFromParcel(parcel))
            }
        },
        value = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // A nullable Boolean takes a presence int and then 1 or 0, so false writes 1 then 0, while
        // null writes only 0.
        optional?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(supportedValues.size)
        supportedValues.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<GboTicketAdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): GboTicketAdditionalInfo = GboTicketAdditionalInfo(parcel)

        override fun newArray(size: Int): Array<GboTicketAdditionalInfo?> = arrayOfNulls(size)
    }
}
