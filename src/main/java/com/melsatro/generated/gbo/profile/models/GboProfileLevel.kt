/*
 * Holds a loyalty level code and tier as optional strings and parcels them in declaration order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileLevel(

	val loyaltyLevelCode: String? = null,

	val loyaltyTier: String? = null
) : Parcelable {
	override fun describeContents() = 0

	companion object {
		 @JvmField

		val CREATOR = object : Parcelable.Creator<GboProfileLevel> {

			// Reads the code and then the tier, mirroring the write order in writeToParcel.
			override fun createFromParcel(parcel: Parcel) = GboProfileLevel(

				with(parcel){readString()},
				with(parcel){readString()}
			)
	
			override fun newArray(size: Int) = arrayOfNulls<GboProfileLevel?>(size)
		}
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest){

			writeString(loyaltyLevelCode)
			writeString(loyaltyTier)
		}
	}
}
