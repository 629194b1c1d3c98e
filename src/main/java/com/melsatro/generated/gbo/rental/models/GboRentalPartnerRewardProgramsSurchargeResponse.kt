/*
 * Carries a surcharge response (optional additional data, a list of enriched messages and a
 * surcharge string) and flattens it into a Parcel and back. writeToParcel and the Parcel
 * constructor must mirror each other field by field: first a 0/1 presence flag and then
 * additionalData, next a message count and then the messages, and last the string.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalPartnerRewardProgramsSurchargeResponse (
	val additionalData: GboRentalAdditionalDataInResponse? = null,
	val messages: List<GBOEnrichedMessage> = arrayListOf(),
	val partnerRewardProgramsSurcharge: String? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<GboRentalPartnerRewardProgramsSurchargeResponse> {
		override fun createFromParcel(parcel: Parcel): GboRentalPartnerRewardProgramsSurchargeResponse {
			return GboRentalPartnerRewardProgramsSurchargeResponse(parcel)
		}

		override fun newArray(size: Int): Array<GboRentalPartnerRewardProgramsSurchargeResponse?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Each readInt consumes a marker written by writeToParcel. A non-zero flag means the nested
	 * object follows, and the count sets how many messages to read, so two messages give a count
	 * of 2 and two readParcelable calls.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,
		parcel.readInt().let { count ->
			val list = ArrayList<GBOEnrichedMessage>(count)
			repeat(count) {
				list.add(parcel.readParcelable<GBOEnrichedMessage>(
					GboRentalPartnerRewardProgramsSurchargeResponse::class.java.classLoader) as GBOEnrichedMessage)
			}
			list
		},
		parcel.readString()
		) {
		}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (additionalData == null) 0 else 1)
		additionalData?.writeToParcel(dest, 0)

		// The count must come before the entries, because the reader sizes its loop from it.
		dest.writeInt(messages.size)
		for (messagesIterator in messages) {
			dest.writeParcelable(messagesIterator, flags)
		}
		dest.writeString(partnerRewardProgramsSurcharge)
	}

	override fun describeContents(): Int {
		return 0
	}
}
