/*
 * Carries a level-of-service list response: optional additional data, a list of service-level
 * entries and a list of messages, parcelled in that order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileLevelOfServiceListResponse(

	val additionalData: GboProfileAdditionalDataInResponse? = null,

	val levelOfServiceTypes: List<GboProfileLevelOfServices> = ArrayList(),

	val messages: List<GBOEnrichedMessage> = ArrayList()
) : Parcelable {
	override fun describeContents() = 0

	companion object {
		 @JvmField

		val CREATOR = object : Parcelable.Creator<GboProfileLevelOfServiceListResponse> {

			// The optional object is preceded by a 0/1 marker, and each list by its size followed
			// by that many entries, so a response with two entries and no messages is read as
			// marker, 2, both entries, then 0.
			override fun createFromParcel(parcel: Parcel) = GboProfileLevelOfServiceListResponse(

				with(parcel){if(readInt() != 0)GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(this) else null},
				arrayListOf<GboProfileLevelOfServices>().apply {

					val size = parcel.readInt()

					repeat(size){

						add(GboProfileLevelOfServices.CREATOR.createFromParcel(parcel)!!)
					}

				},
				arrayListOf<GBOEnrichedMessage>().apply {

					val size = parcel.readInt()

					repeat(size){

					// Uses readParcelable with this class's loader to match writeParcelable below,
					// which stores each message's class alongside its data.
					add(parcel.readParcelable(GboProfileLevelOfServiceListResponse::class.java.classLoader)!!)
				}

			}
	)

			override fun newArray(size: Int) = arrayOfNulls<GboProfileLevelOfServiceListResponse?>(size)
		}
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest){

			with(additionalData){

				when(this){

					null -> writeInt(0)
					else -> {

						writeInt(1)
						// Here this is additionalData, so it writes its own fields straight after
						// the marker with no length prefix, and the reader must consume exactly
						// those fields.
						writeToParcel(dest,0)
					}
				}
			}
			writeInt(levelOfServiceTypes.size)

			for(value in levelOfServiceTypes){

				value.writeToParcel(this,0)
			}
			writeInt(messages.size)

			for(value in messages){

				writeParcelable(value,flags)
			}
		}
	}
}
