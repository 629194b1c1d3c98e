/*
 * Holds eleven optional strings describing a legal identity document (country, subdivision,
 * national ID and passport details, and a type) and parcels them as a flat sequence of strings.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileLegalId(

	val countryCode: String? = null,

	val countryName: String? = null,

	val countrySubdivisionCode: String? = null,

	val countrySubdivisionName: String? = null,

	val nationalIdExpiryDate: String? = null,

	val nationalIdIssueDate: String? = null,

	val nationalIdNumber: String? = null,

	val passportExpiryDate: String? = null,

	val passportIssueDate: String? = null,

	val passportNumber: String? = null,

	val type: String? = null
) : Parcelable {
	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents() = 0

	companion object {
		 @JvmField

		val CREATOR = object : Parcelable.Creator<GboProfileLegalId> {

			// Reads the eleven strings by position only, so this order must match writeToParcel
			// exactly; adding or moving a field on just one side shifts every later value into the
			// wrong property without any error.
			override fun createFromParcel(parcel: Parcel) = GboProfileLegalId(

				with(parcel){readString()},
				with(parcel){readString()},
				with(parcel){readString()},
				with(parcel){readString()},
				with(parcel){readString()},
				with(parcel){readString()},
				with(parcel){readString()},
				with(parcel){readString()},
				with(parcel){readString()},
				with(parcel){readString()},
				with(parcel){readString()}
			)
	
			override fun newArray(size: Int) = arrayOfNulls<GboProfileLegalId?>(size)
		}
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest){

			// writeString accepts null and readString returns it, so these fields need no presence
			// marker, unlike the Boolean in the fuel preferences model.
			writeString(countryCode)
			writeString(countryName)
			writeString(countrySubdivisionCode)
			writeString(countrySubdivisionName)
			writeString(nationalIdExpiryDate)
			writeString(nationalIdIssueDate)
			writeString(nationalIdNumber)
			writeString(passportExpiryDate)
			writeString(passportIssueDate)
			writeString(passportNumber)
			writeString(type)
		}
	}
}
