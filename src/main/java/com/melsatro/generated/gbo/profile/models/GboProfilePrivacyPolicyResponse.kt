/*
 * Holds privacy policy text and its link, plus optional additional data and enriched messages.
 * These are serialized to a Parcel as a presence flag with the additional data, a message count
 * and the messages, then the policy text before the link. createFromParcel must read them in that
 * same order, because both strings are read by position.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfilePrivacyPolicyResponse (
	val additionalData: GboProfileAdditionalDataInResponse? = null,
	val messages: MutableList<GBOEnrichedMessage> = ArrayList(),
	val privacyPolicy: String? = null,
	val privacyPolicyLink: String? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<GboProfilePrivacyPolicyResponse> {
		override fun createFromParcel(parcel: Parcel): GboProfilePrivacyPolicyResponse {
			return GboProfilePrivacyPolicyResponse(
				if (parcel.readInt() != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboProfileAdditionalDataInResponse else null,
				run {
					val count = parcel.readInt()
					ArrayList<GBOEnrichedMessage>(count).apply {
						// writeParcelable stores each message's class name, so readParcelable can
						// rebuild it here using this class's class loader.
						repeat(count) { add(parcel.readParcelable<GBOEnrichedMessage>(GboProfilePrivacyPolicyResponse::class.java.classLoader)!!) }
					}
				},
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<GboProfilePrivacyPolicyResponse?> = arrayOfNulls(size)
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
		parcel.writeString(privacyPolicy)
		parcel.writeString(privacyPolicyLink)
	}
}
