/*
 * Carries a list of enriched messages and an optional ticket across a Parcel. writeToParcel writes
 * the message count, then each message as a Parcelable, then a 1/0 presence flag, then the
 * ticket's own fields. Creator.createFromParcel reads them back in exactly that order, so any
 * change to one method must be mirrored in the other.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboTicketVirtualAisleResponse(
    val messages: List<GBOEnrichedMessage> = mutableListOf(),
    val ticket: GboTicketTicket? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(messages.size)
        messages.forEach { v -> parcel.writeParcelable(v, flags) }
        if (ticket != null) {
            parcel.writeInt(1)
            ticket.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboTicketVirtualAisleResponse> {
        override fun createFromParcel(parcel: Parcel): GboTicketVirtualAisleResponse {
            val size = parcel.readInt()
            // The list is sized to the written count; a count of 0 skips the loop and gives an
            // empty list.
            val localMessages = ArrayList<GBOEnrichedMessage>(size)
            for (i in 0 until size) {
                // The !! makes a null entry fail with a NullPointerException instead of putting
                // null in the list.
                localMessages.add(
                    parcel.readParcelable(GboTicketVirtualAisleResponse::class.java.classLoader)!!)
            }

            var localTicket: GboTicketTicket? = null
            // A flag of 0 leaves the ticket null; any other value makes the ticket creator consume
            // the fields that follow it.
            val ticketIsNull = parcel.readInt()
            if (ticketIsNull != 0) {
                localTicket = GboTicketTicket.CREATOR.createFromParcel(parcel)
            }

            return GboTicketVirtualAisleResponse(localMessages, localTicket)
        }

        override fun newArray(size: Int): Array<GboTicketVirtualAisleResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketVirtualAisleResponse> = Creator()
    }
}
