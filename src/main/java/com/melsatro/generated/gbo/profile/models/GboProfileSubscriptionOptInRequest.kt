/*
 * Carries an opt-in request's optional fields and copies them to and from a Parcel. Strings go
 * straight through. The enum and the nullable Boolean each get an int presence flag first, so
 * writer and reader must keep the same order and flag layout.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GboProfileSubscriptionOptInRequest(
	val countryOfResidence: String? = null,
	val email: String? = null,
	val emailSourceCode: String? = null,
	val firstName: String? = null,
	val language: String? = null,
	val lastName: String? = null,
	val locationPreference: LocationPreference? = null,
	val loyaltyCode: String? = null,
	val optIn: Boolean? = null,
	val zipCode: String? = null,
) : Parcelable {
	@Keep
	enum class LocationPreference {
		@SerializedName("AIRPORT")
		AIRPORT,

		@SerializedName("HOME")
		HOME,

		@SerializedName("HOME_AIRPORT")
		HOME_AIRPORT,
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(
		dest: Parcel,
		flags: Int,
	) = with(dest) {
		writeString(countryOfResidence)
		writeString(email)
		writeString(emailSourceCode)
		writeString(firstName)
		writeString(language)
		writeString(lastName)
		// The enum is stored by its constant name; on read, valueOf throws if no constant has that
		// name.
		if (locationPreference != null) {
			writeInt(1)
			writeString(locationPreference.name)
		} else {
			writeInt(0)
		}
		writeString(loyaltyCode)
		// Two ints encode three states: null writes 0, true writes 1 then 1, and false writes 1
		// then 0.
		if (optIn != null) {
			writeInt(1)
			writeInt(if (optIn) 1 else 0)
		} else {
			writeInt(0)
		}
		writeString(zipCode)
	}

	companion object {
		@JvmField
		val CREATOR =
			object :
				Parcelable.Creator<GboProfileSubscriptionOptInRequest> {
				override fun createFromParcel(parcel: Parcel) =
					with(parcel) {
						GboProfileSubscriptionOptInRequest(
							readString(),

							readString(),

							readString(),

							readString(),

							readString(),

							readString(),

							if (readInt() != 0) {
								// The non-null assertion relies on the flag, because a name is
								// read only after a 1, and a name always follows a 1.
								LocationPreference.valueOf(readString()!!)
							} else {
								null
							},

							readString(),

							if (readInt() != 0) {
								readInt() != 0
							} else {
								null
							},

							readString(),
						)
					}

				override fun newArray(size: Int): Array<GboProfileSubscriptionOptInRequest?> =
					arrayOfNulls(size)
			}
	}
}
