/*
 * Copies an opt-in reply to and from a Parcel: optional additional data, a message list and an
 * optional success flag. The nested data goes through its own writeToParcel and CREATOR, the list
 * is written as a count and then each item, and the Boolean uses a presence flag.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileSubscriptionOptInResponse(
	val additionalData: GboProfileAdditionalDataInResponse? = null,
	val messages: MutableList<GBOEnrichedMessage> = mutableListOf(),
	val success: Boolean? = null,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(
		dest: Parcel,
		flags: Int,
	) = with(dest) {
		if (additionalData != null) {
			writeInt(1)
			// The data is written inline without a class name, so the reader must call this type's
			// CREATOR directly.
			additionalData.writeToParcel(this, 0)
		} else {
			writeInt(0)
		}
		// The count tells the reader how many items to read; an empty list writes only 0 and reads
		// back empty.
		writeInt(messages.size)
		messages.forEach { messagesItem ->
			writeParcelable(messagesItem, flags)
		}
		if (success != null) {
			writeInt(1)
			writeInt(if (success) 1 else 0)
		} else {
			writeInt(0)
		}
	}

	companion object {
		@JvmField
		val CREATOR =
			object :
				Parcelable.Creator<GboProfileSubscriptionOptInResponse> {
				override fun createFromParcel(parcel: Parcel) =
					with(parcel) {
						GboProfileSubscriptionOptInResponse(
							if (readInt() != 0) {
								GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(
									parcel,
								)
							} else {
								null
							},

							mutableListOf<GBOEnrichedMessage>().apply {
								val count = readInt()
								for (i in 0 until count) {
									add(
										readParcelable(
											GboProfileSubscriptionOptInResponse::class.java.classLoader,
										)!!,
									)
								}
							},

							if (readInt() != 0) {
								readInt() != 0
							} else {
								null
							},
						)
					}

				override fun newArray(size: Int): Array<GboProfileSubscriptionOptInResponse?> =
					arrayOfNulls(size)
			}
	}
}
