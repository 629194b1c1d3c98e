/*
 * Holds a prepay terms-and-conditions text with optional additional data and a list of enriched
 * messages. It flattens them to a Parcel in a fixed sequence: a presence flag with the additional
 * data, the message count followed by each message, then the text. createFromParcel reads the same
 * sequence back.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfilePrepayTermsAndConditionsResponse (
	val additionalData: GboProfileAdditionalDataInResponse? = null,
	val messages: MutableList<GBOEnrichedMessage> = ArrayList(),
	val prepayTermsAndConditions: String? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<GboProfilePrepayTermsAndConditionsResponse> {
		override fun createFromParcel(parcel: Parcel): GboProfilePrepayTermsAndConditionsResponse {
			return GboProfilePrepayTermsAndConditionsResponse(
				if (parcel.readInt() != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboProfileAdditionalDataInResponse else null,
				run {
					// The count written by writeToParcel sizes the list. A count of zero yields an
					// empty list, which matches the default value, rather than null.
					val count = parcel.readInt()
					ArrayList<GBOEnrichedMessage>(count).apply {
						repeat(count) { add(parcel.readParcelable<GBOEnrichedMessage>(GboProfilePrepayTermsAndConditionsResponse::class.java.classLoader)!!) }
					}
				},
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<GboProfilePrepayTermsAndConditionsResponse?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (additionalData != null) {
			parcel.writeInt(1)
			additionalData.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeInt(messages.size)
		messages.forEach { parcel.writeParcelable(it, flags) }
		parcel.writeString(prepayTermsAndConditions)
	}
}
