/*
 * Carries one fuel option of a ticket, with its texts, two rate views, a rate type, a selected
 * flag and a status, and moves it through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Plain strings are written directly. The
 * rate views, the rate type and the selected flag each get a presence int of 1 or 0 first, and
 * their value follows only when it is 1.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.generated.gbo.rental.models.GboRentalAncillaryRateType

@Keep
data class GboTicketFuel(
	val code: String? = null,
	val description: String? = null,
	val detailedDescription: String? = null,
	val feeAssignmentType: String? = null,
	val name: String? = null,
	val rateAmountView: GboTicketRate? = null,
	val rateType: GboRentalAncillaryRateType? = null,
	val selected: Boolean? = null,
	val status: String? = null,
	val totalAmountView: GboTicketRate? = null
) : Parcelable {
	constructor(source: Parcel) : this(
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		// Nullable values are preceded by a presence flag
		if (source.readInt() != 0) GboTicketRate.CREATOR.createFromParcel(source) as GboTicketRate else null,
		if (source.readInt() != 0) GboRentalAncillaryRateType.valueOf(source.readString()!!) else null,
		if (source.readInt() != 0) source.readInt() != 0 else null,
		source.readString(),
		if (source.readInt() != 0) GboTicketRate.CREATOR.createFromParcel(source) as GboTicketRate else null
	)
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(code)
		dest.writeString(description)
		dest.writeString(detailedDescription)
		dest.writeString(feeAssignmentType)
		dest.writeString(name)
		if (rateAmountView != null) {
			dest.writeInt(1)
			rateAmountView.writeToParcel(dest, 0)
		} else {
			dest.writeInt(0)
		}
		if (rateType != null) {
			dest.writeInt(1)
			// The enum travels by its name, and the reading constructor rebuilds it with valueOf,
			// which throws for a name that no constant matches.
			dest.writeString(rateType.name)
		} else {
			dest.writeInt(0)
		}
		if (selected != null) {
			dest.writeInt(1)
			// The Boolean takes two ints: selected = false writes 1 then 0, while selected = null
			// writes only 0.
			dest.writeInt(if (selected) 1 else 0)
		} else {
			dest.writeInt(0)
		}
		dest.writeString(status)
		if (totalAmountView != null) {
			dest.writeInt(1)
			totalAmountView.writeToParcel(dest, 0)
		} else {
			dest.writeInt(0)
		}
	}
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GboTicketFuel> = object : Parcelable.Creator<GboTicketFuel> {
			override fun createFromParcel(source: Parcel): GboTicketFuel = GboTicketFuel(source)
			override fun newArray(size: Int): Array<GboTicketFuel?> = arrayOfNulls(size)
		}
	}
}
