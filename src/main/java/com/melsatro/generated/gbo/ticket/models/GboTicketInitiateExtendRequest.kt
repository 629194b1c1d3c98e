/*
 * Holds an optional return time for a ticket extension request and moves it through an Android
 * Parcel using Java serialization of the Calendar.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Calendar

@Keep
data class GboTicketInitiateExtendRequest(
	val returnTime: Calendar? = null
) : Parcelable {
	constructor(source: Parcel) : this(
		source.readSerializable() as Calendar?
	)
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// writeSerializable accepts null, and the reading constructor casts the result to a
		// nullable Calendar, so an unset return time comes back as null.
		dest.writeSerializable(returnTime)
	}
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GboTicketInitiateExtendRequest> = object : Parcelable.Creator<GboTicketInitiateExtendRequest> {
			override fun createFromParcel(source: Parcel): GboTicketInitiateExtendRequest = GboTicketInitiateExtendRequest(source)
			override fun newArray(size: Int): Array<GboTicketInitiateExtendRequest?> = arrayOfNulls(size)
		}
	}
}
