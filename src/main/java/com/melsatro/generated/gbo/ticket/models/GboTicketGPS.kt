/*
 * Holds an optional latitude and longitude pair and moves it through an Android Parcel. Each
 * coordinate is written as a presence flag, followed by its double only when it is set.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketGPS(
	val latitude: Double? = null,
	val longitude: Double? = null
) : Parcelable {
	constructor(source: Parcel) : this(
		// Each coordinate is preceded by a presence flag
		if (source.readInt() != 0) source.readDouble() else null,
		if (source.readInt() != 0) source.readDouble() else null
	)
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A null coordinate writes only 0, so the reader checks the flag before it reads a double;
		// for example, (null, 2.5) writes 0, 1, 2.5.
		if (latitude != null) {
			dest.writeInt(1)
			dest.writeDouble(latitude)
		} else {
			dest.writeInt(0)
		}
		if (longitude != null) {
			dest.writeInt(1)
			dest.writeDouble(longitude)
		} else {
			dest.writeInt(0)
		}
	}
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GboTicketGPS> = object : Parcelable.Creator<GboTicketGPS> {
			override fun createFromParcel(source: Parcel): GboTicketGPS = GboTicketGPS(source)
			override fun newArray(size: Int): Array<GboTicketGPS?> = arrayOfNulls(size)
		}
	}
}
