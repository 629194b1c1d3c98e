/*
 * Holds optional extra data and a list of enriched messages returned by a claim, and flattens them
 * to an Android Parcel and back. The extra data is written inline behind a 1/0 presence int, and
 * the list is written behind its size. The constructor and CREATOR must consume exactly that
 * sequence.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileRetroClaimResponse constructor(
	val additionalData: GboProfileAdditionalDataInResponse? = null,
	val messages: List<com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage> = arrayListOf()
) : Parcelable {
	/**
	 * A presence int of 0 yields null, and any other value means the nested fields follow
	 * directly.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,
		MutableList(parcel.readInt()) {
			// The explicit type argument fixes the element type, and the !! assertion rejects null
			// entries.
			parcel.readParcelable<GBOEnrichedMessage>(GboProfileRetroClaimResponse::class.java.classLoader)!!
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		if (additionalData != null) {
			writeInt(1)
			additionalData.writeToParcel(parcel, 0)
		} else writeInt(0)
		writeInt(messages.size)
		messages.forEach { writeParcelable(it, flags) }
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GboProfileRetroClaimResponse> {
			override fun createFromParcel(parcel: Parcel) = GboProfileRetroClaimResponse(parcel)

			override fun newArray(size: Int): Array<GboProfileRetroClaimResponse?> = arrayOfNulls(size)
		}
	}
}
