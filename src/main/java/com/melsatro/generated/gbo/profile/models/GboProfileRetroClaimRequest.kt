/*
 * Holds six optional strings for a claim request and moves them through an Android Parcel.
 * writeString accepts null and readString returns it, so no presence flags are needed. The Parcel
 * constructor reads the strings in the order writeToParcel writes them.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboProfileRetroClaimRequest constructor(
	val brandId: String? = null,
	val confirmationNumber: String? = null,
	val pickupDate: String? = null,
	val pickupLocationFreeForm: String? = null,
	val returnDate: String? = null,
	val ticketNumber: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	)

	/**
	 * Strings are matched only by position, so any reordering or new field must also be made in
	 * the Parcel constructor.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
		writeString(brandId)
		writeString(confirmationNumber)
		writeString(pickupDate)
		writeString(pickupLocationFreeForm)
		writeString(returnDate)
		writeString(ticketNumber)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GboProfileRetroClaimRequest> {
			override fun createFromParcel(parcel: Parcel) = GboProfileRetroClaimRequest(parcel)

			override fun newArray(size: Int): Array<GboProfileRetroClaimRequest?> = arrayOfNulls(size)
		}
	}
}
