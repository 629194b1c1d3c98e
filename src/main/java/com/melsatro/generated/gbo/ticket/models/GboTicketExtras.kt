/*
 * Holds a list of additional ticket items and moves it through an Android Parcel as an item count
 * followed by each item in order, which the Parcel constructor reads back the same way.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class GboTicketExtras(
	val additionalItems: List<GboTicketExtra> = ArrayList()
) : Parcelable {
	constructor(source: Parcel) : this(
		ArrayList<GboTicketExtra>().apply {
			// Items are written as a count followed by each item
			repeat(source.readInt()) { add(GboTicketExtra.CREATOR.createFromParcel(source) as GboTicketExtra) }
		}
	)
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The count must come first because the reading constructor repeats exactly that many item
		// reads; an empty list writes only 0.
		dest.writeInt(additionalItems.size)
		additionalItems.forEach { it.writeToParcel(dest, 0) }
	}
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GboTicketExtras> = object : Parcelable.Creator<GboTicketExtras> {
			override fun createFromParcel(source: Parcel): GboTicketExtras = GboTicketExtras(source)
			override fun newArray(size: Int): Array<GboTicketExtras?> = arrayOfNulls(size)
		}
	}
}
