/*
 * Pairs a list of GBOEnrichedMessage with an optional GboTicketTicket and moves them through an
 * Android Parcel, writing a message count, the messages, then a flagged ticket, and reading them
 * back in that same order.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboTicketExtendResponse(
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val ticket: GboTicketTicket? = null
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<GboTicketExtendResponse> {
        override fun createFromParcel(parcel: Parcel): GboTicketExtendResponse {
            return GboTicketExtendResponse(
				MutableList(parcel.readInt()) { parcel.readParcelable<GBOEnrichedMessage>(GboTicketExtendResponse::class.java.classLoader)!! },
				// A leading int flags whether the ticket follows
				if (parcel.readInt() != 0) GboTicketTicket.CREATOR.createFromParcel(parcel) as GboTicketTicket else null
			)
        }

        override fun newArray(size: Int): Array<GboTicketExtendResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(messages.size)
		// Messages use writeParcelable, which records each class name, so the reader must use
		// readParcelable with a class loader; the ticket below is instead written raw and read
		// through its CREATOR.
		messages.forEach { item ->
			parcel.writeParcelable(item, flags)
		}
		if (ticket != null) {
			parcel.writeInt(1)
			ticket.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
    }
}
