/*
 * Makes a booking URL, a pair of a type and a URL string, Parcelable. Both nullable strings are
 * written and read in the same order, type then url, so reordering either side swaps the values.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketBookingUrl(

	val type : String? = null,

	val url : String? = null

) : Parcelable{

	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(type)
		parcel.writeString(url)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GboTicketBookingUrl> {
		override fun createFromParcel(parcel: Parcel): GboTicketBookingUrl {
			return GboTicketBookingUrl(parcel)
		}

		override fun newArray(size: Int): Array<GboTicketBookingUrl?> {
			return arrayOfNulls(size)
		}
	}

}
