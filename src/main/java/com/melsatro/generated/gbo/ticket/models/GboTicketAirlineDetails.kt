/*
 * Carries an airline's code and description as two nullable strings and converts them to and from
 * an Android Parcel.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketAirlineDetails(
    val code: String? = null,
    val description: String? = null
) : Parcelable {
    /**
     * Reads code then description, the order writeToParcel writes them; swapping either side would
     * swap the two values.
     */
    private constructor(parcel: Parcel) : this(
        code = parcel.readString(),
        description = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<GboTicketAirlineDetails> {
        override fun createFromParcel(parcel: Parcel): GboTicketAirlineDetails = GboTicketAirlineDetails(parcel)

        override fun newArray(size: Int): Array<GboTicketAirlineDetails?> = arrayOfNulls(size)
    }
}
