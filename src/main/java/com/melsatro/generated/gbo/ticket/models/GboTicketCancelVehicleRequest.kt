/*
 * Makes a cancel-vehicle request with a single nullable ticket number Parcelable, and the parcel
 * holds just that one string.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketCancelVehicleRequest(

	val ticketNumber : String? = null

) : Parcelable{

	constructor(parcel: Parcel) : this(
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(ticketNumber)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The Android framework uses CREATOR to rebuild instances from a Parcel and to size typed
	 * arrays.
	 */
	companion object CREATOR : Parcelable.Creator<GboTicketCancelVehicleRequest> {
		override fun createFromParcel(parcel: Parcel): GboTicketCancelVehicleRequest {
			return GboTicketCancelVehicleRequest(parcel)
		}

		override fun newArray(size: Int): Array<GboTicketCancelVehicleRequest?> {
			return arrayOfNulls(size)
		}
	}

}
