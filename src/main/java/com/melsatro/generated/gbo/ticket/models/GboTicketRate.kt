/*
 * Carries an optional amount and code as strings and round-trips them through a Parcel, writing
 * amount then code and reading them back in that same order; reordering only one side would put
 * each value into the other field.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketRate(
    val amount: String? = null,
    val code: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboTicketRate> {
        override fun createFromParcel(parcel: Parcel): GboTicketRate {
            return GboTicketRate(
                amount = parcel.readString(),
                code = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GboTicketRate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(code)
    }
}
