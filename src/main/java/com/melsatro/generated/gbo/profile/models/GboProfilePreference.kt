/*
 * Carries a profile's contract, email, rental, reward and source-code preferences as an immutable
 * value that Android can pass between components through a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order: two strings, then three nested
 * objects and a Boolean each behind a 1/0 presence int, then a final string.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfilePreference (
	val contractNumber: String? = null,
	val contractSourceCode: String? = null,
	val emailPreference: GboProfileEmailPreference? = null,
	val rentalPreferences: GboProfileContractualPreferences? = null,
	val returnDomainPreferences: Boolean? = null,
	val rewardPreferences: GboProfileRewardPreferences? = null,
	val sourceCode: String? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<GboProfilePreference> {
		override fun createFromParcel(parcel: Parcel): GboProfilePreference {
			// Arguments are read strictly in the order writeToParcel wrote them. Each nested value
			// is read only when its presence flag is nonzero; otherwise the field becomes null and
			// nothing more is consumed for it.
			return GboProfilePreference(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) GboProfileEmailPreference.CREATOR.createFromParcel(parcel) as GboProfileEmailPreference else null,
				if (parcel.readInt() != 0) GboProfileContractualPreferences.CREATOR.createFromParcel(parcel) as GboProfileContractualPreferences else null,
				if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
				if (parcel.readInt() != 0) GboProfileRewardPreferences.CREATOR.createFromParcel(parcel) as GboProfileRewardPreferences else null,
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<GboProfilePreference?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(contractNumber)
		parcel.writeString(contractSourceCode)
		if (emailPreference != null) {
			parcel.writeInt(1)
			emailPreference.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		if (rentalPreferences != null) {
			parcel.writeInt(1)
			rentalPreferences.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		// A nullable Boolean takes up to two ints, presence then value. True writes 1,1, false
		// writes 1,0, and null writes a single 0, which matches the nested read in
		// createFromParcel.
		if (returnDomainPreferences != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (returnDomainPreferences) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (rewardPreferences != null) {
			parcel.writeInt(1)
			rewardPreferences.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(sourceCode)
	}
}
