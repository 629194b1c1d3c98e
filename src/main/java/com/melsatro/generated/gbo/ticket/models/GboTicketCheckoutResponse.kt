/*
 * Makes a checkout response, with enriched messages and an optional ticket, Parcelable. Messages
 * are stored as a count followed by each item, and the ticket is preceded by an int presence
 * marker, so an absent ticket takes up only one int.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboTicketCheckoutResponse(

	val messages : List<GBOEnrichedMessage> = arrayListOf(),

	val ticket : GboTicketTicket? = null

) : Parcelable{

	constructor(parcel: Parcel) : this(
		List(parcel.readInt()) {
			parcel.readParcelable<GBOEnrichedMessage>(GboTicketCheckoutResponse::class.java.classLoader)!!
		},
		// a non-zero marker means a ticket follows
		if (parcel.readInt() != 0) GboTicketTicket.CREATOR.createFromParcel(parcel) else null) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(messages.size)
		for (message in messages) {
			parcel.writeParcelable(message, flags)
		}
		// Copying the property into a local lets the null check smart-cast it.
		val ticket = this.ticket
		if (ticket != null) {
			// Writing 1 before the ticket, and 0 alone when it is absent, matches the
			// constructor's non-zero check.
			parcel.writeInt(1)
			ticket.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GboTicketCheckoutResponse> {
		override fun createFromParcel(parcel: Parcel): GboTicketCheckoutResponse {
			return GboTicketCheckoutResponse(parcel)
		}

		override fun newArray(size: Int): Array<GboTicketCheckoutResponse?> {
			return arrayOfNulls(size)
		}
	}

}
