/*
 * Makes a cancel-ticket request carrying a renter ID, a reservation number and a ticket number
 * Parcelable.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketCancelTicketRequest(

	val renterId : String? = null,

	val reservationNumber : String? = null,

	val ticketNumber : String? = null

) : Parcelable{

	/**
	 * All three strings are read by position, so this order must mirror writeToParcel, and a null
	 * field comes back as null rather than an empty string.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(renterId)
		parcel.writeString(reservationNumber)
		parcel.writeString(ticketNumber)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GboTicketCancelTicketRequest> {
		override fun createFromParcel(parcel: Parcel): GboTicketCancelTicketRequest {
			return GboTicketCancelTicketRequest(parcel)
		}

		override fun newArray(size: Int): Array<GboTicketCancelTicketRequest?> {
			return arrayOfNulls(size)
		}
	}

}
