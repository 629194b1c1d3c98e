/*
 * Holds a partner reward program's code, member id and program name as nullable strings, and lets
 * the whole object travel through an Android Parcel: writeToParcel writes the three strings, and
 * CREATOR rebuilds the object from them with the Parcel constructor.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalPartnerRewardProgramDetail (
	val code: String? = null,
	val memberId: String? = null,
	val programName: String? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<GboRentalPartnerRewardProgramDetail> {
		override fun createFromParcel(parcel: Parcel): GboRentalPartnerRewardProgramDetail {
			return GboRentalPartnerRewardProgramDetail(parcel)
		}

		override fun newArray(size: Int): Array<GboRentalPartnerRewardProgramDetail?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Reads the strings in the same order writeToParcel writes them; swapping either side would
	 * shift each value into the wrong property.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
		) {
		}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(code)
		dest.writeString(memberId)
		dest.writeString(programName)
	}

	override fun describeContents(): Int {
		return 0
	}
}
