/*
 * Holds a list of ticket days with an optional type string and moves it through an Android Parcel
 * as the day count, then each day in order, then the type.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class GboTicketHour(
	val days: List<GboTicketDay> = ArrayList(),
	val type: String? = null
) : Parcelable {
	constructor(source: Parcel) : this(
		ArrayList<GboTicketDay>().apply {
			// Days are written as a count followed by each day
			repeat(source.readInt()) { add(GboTicketDay.CREATOR.createFromParcel(source) as GboTicketDay) }
		},
		source.readString()
	)
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The reading constructor runs exactly this many day reads before it reads the type, so
		// changing this order misaligns every field after it.
		dest.writeInt(days.size)
		days.forEach { it.writeToParcel(dest, 0) }
		dest.writeString(type)
	}
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GboTicketHour> = object : Parcelable.Creator<GboTicketHour> {
			override fun createFromParcel(source: Parcel): GboTicketHour = GboTicketHour(source)
			override fun newArray(size: Int): Array<GboTicketHour?> = arrayOfNulls(size)
		}
	}
}
