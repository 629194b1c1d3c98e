/*
 * Holds a code and a description and moves them through an Android Parcel as two strings, which
 * are read back in the same order they are written; either may be null.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketIndicator(
	val code: String? = null,
	val description: String? = null
) : Parcelable {
	constructor(source: Parcel) : this(
		source.readString(),
		source.readString()
	)
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Swapping these two writes would swap code and description when the object is read back.
		dest.writeString(code)
		dest.writeString(description)
	}
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GboTicketIndicator> = object : Parcelable.Creator<GboTicketIndicator> {
			override fun createFromParcel(source: Parcel): GboTicketIndicator = GboTicketIndicator(source)
			override fun newArray(size: Int): Array<GboTicketIndicator?> = arrayOfNulls(size)
		}
	}
}
