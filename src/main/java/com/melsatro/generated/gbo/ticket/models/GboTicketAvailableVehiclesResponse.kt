/*
 * Makes a response holding enriched messages, an optional ready-line indicator and vehicles
 * Parcelable. The parcel constructor must read fields in the same order that writeToParcel writes
 * them: the message count and messages, then the string, then the vehicle count and vehicles.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboTicketAvailableVehiclesResponse(

	val messages : List<GBOEnrichedMessage> = arrayListOf(),

	val readyLineIndicator : String? = null,

	val vehicles : List<GboTicketVehicle> = arrayListOf()

) : Parcelable{

	/**
	 * Each list is rebuilt from a leading size, so an empty list round-trips as a single zero.
	 */
	constructor(parcel: Parcel) : this(
		List(parcel.readInt()) {
			parcel.readParcelable<GBOEnrichedMessage>(GboTicketAvailableVehiclesResponse::class.java.classLoader)!!
		},
		parcel.readString(),
		List(parcel.readInt()) { GboTicketVehicle.CREATOR.createFromParcel(parcel) }) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(messages.size)
		for (message in messages) {
			parcel.writeParcelable(message, flags)
		}
		parcel.writeString(readyLineIndicator)
		parcel.writeInt(vehicles.size)
		for (vehicle in vehicles) {
			// Vehicles are written without class names, which matches reading them straight
			// through GboTicketVehicle.CREATOR.
			vehicle.writeToParcel(parcel, 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GboTicketAvailableVehiclesResponse> {
		override fun createFromParcel(parcel: Parcel): GboTicketAvailableVehiclesResponse {
			return GboTicketAvailableVehiclesResponse(parcel)
		}

		override fun newArray(size: Int): Array<GboTicketAvailableVehiclesResponse?> {
			return arrayOfNulls(size)
		}
	}

}
