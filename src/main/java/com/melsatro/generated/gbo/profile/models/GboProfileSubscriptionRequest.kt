/*
 * Holds country codes and optional terms, copied to and from a Parcel in field order. The terms
 * object is written inline after an int presence flag.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class GboProfileSubscriptionRequest(
	val countryCode: String? = null,
	val countrySubdivisionCode: String? = null,
	val termsAndConditions: GboProfileTermsAndConditions? = null,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(
		dest: Parcel,
		flags: Int,
	) = with(dest) {
		writeString(countryCode)
		writeString(countrySubdivisionCode)
		if (termsAndConditions != null) {
			writeInt(1)
			// Written inline by its own writeToParcel, so only a matching creator can read these
			// bytes back.
			termsAndConditions.writeToParcel(this, 0)
		} else {
			writeInt(0)
		}
	}

	companion object {
		@JvmField
		val CREATOR =
			object :
				Parcelable.Creator<GboProfileSubscriptionRequest> {
				override fun createFromParcel(parcel: Parcel) =
					with(parcel) {
						GboProfileSubscriptionRequest(
							readString(),

							readString(),

							if (readInt() != 0) {
								// parcelableCreator finds the CREATOR from the type parameter, and
								// it must read exactly what termsAndConditions.writeToParcel
								// wrote.
								parcelableCreator<GboProfileTermsAndConditions>().createFromParcel(parcel)
							} else {
								null
							},
						)
					}

				override fun newArray(size: Int): Array<GboProfileSubscriptionRequest?> =
					arrayOfNulls(size)
			}
	}
}
