/*
 * Holds the result of a username lookup (optional extra data, an optional email-sent flag and a
 * list of enriched messages) and copies it into and out of an Android Parcel. writeToParcel writes
 * the fields in a fixed order: a 1/0 presence int before each nullable field, and a size before
 * the list. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboProfileRetrieveUsernameResponse constructor(
	val additionalData: GboProfileAdditionalDataInResponse? = null,
	val emailSent: Boolean? = null,
	val messages: List<com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage> = arrayListOf()
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readInt().takeIf { it != 0 }?.let {
			GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
		},
		parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
		MutableList(parcel.readInt()) {
			// Entries are loaded with this class's class loader, and a null entry fails on the !!
			// assertion.
			parcel.readParcelable(GboProfileRetrieveUsernameResponse::class.java.classLoader)!!
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
		if (additionalData != null) {
			writeInt(1)
			// The nested object is written inline without a class name, so the reader must call
			// its CREATOR directly.
			additionalData.writeToParcel(parcel, 0)
		} else writeInt(0)
		if (emailSent != null) {
			writeInt(1)
			writeInt(if (emailSent) 1 else 0)
		} else writeInt(0)
		writeInt(messages.size)
		messages.forEach { writeParcelable(it, flags) }
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GboProfileRetrieveUsernameResponse> {
			override fun createFromParcel(parcel: Parcel) =
					GboProfileRetrieveUsernameResponse(parcel)

			override fun newArray(size: Int): Array<GboProfileRetrieveUsernameResponse?> =
					arrayOfNulls(size)
		}
	}
}
