/*
 * Wraps a list of enriched messages and moves it through a Parcel as a count followed by each
 * message, written with writeParcelable and read back with readParcelable.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboTicketResponse(
    val messages: List<GBOEnrichedMessage> = mutableListOf(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboTicketResponse> {
        override fun createFromParcel(parcel: Parcel): GboTicketResponse {
            return GboTicketResponse(
                messages = MutableList(parcel.readInt()) {
                    // Each element is read with this class's class loader, and the !! throws a
                    // NullPointerException on a null element instead of storing null.
                    parcel.readParcelable(GboTicketResponse::class.java.classLoader)!!
                },
            )
        }

        override fun newArray(size: Int): Array<GboTicketResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(messages.size)
        // The caller's flags are passed through to each message rather than 0.
        messages.forEach { parcel.writeParcelable(it, flags) }
    }
}
