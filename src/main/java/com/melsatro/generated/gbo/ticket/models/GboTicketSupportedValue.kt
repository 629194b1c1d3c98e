/*
 * Holds one allowed value together with the text shown for it, and copies both into a Parcel as
 * nullable strings.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketSupportedValue(
    val displayText: String? = null,
    val value: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // createFromParcel reads displayText first and then value, so swapping these writes would
        // swap the two fields after unparceling.
        dest.writeString(displayText)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<GboTicketSupportedValue> {
        override fun createFromParcel(parcel: Parcel): GboTicketSupportedValue {
            return GboTicketSupportedValue(
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * arrayOfNulls returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GboTicketSupportedValue?> {
            return arrayOfNulls(size)
        }
    }
}
