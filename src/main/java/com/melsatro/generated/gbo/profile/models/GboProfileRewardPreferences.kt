/*
 * Holds a default program id, a list of partner reward programs and an optional reward type, and
 * serialises them to an Android Parcel. The layout is a nullable string, then a count followed by
 * each program written inline, then a presence int followed by the enum name.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.RewardType

@Keep
data class GboProfileRewardPreferences constructor(
	val defaultProgramId: String? = null,
	val partnerRewardsPrograms: List<GboProfilePartnerRewardProgram> = arrayListOf(),
	val rewardType: RewardType? = null
) : Parcelable {
	/**
	 * Reads in write order. An empty list is a single 0 count, and a missing reward type is a
	 * single 0.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		MutableList(parcel.readInt()) { GboProfilePartnerRewardProgram.CREATOR.createFromParcel(parcel)!! },
		if (parcel.readInt() != 0) RewardType.valueOf(parcel.readString()!!) else null
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
		writeString(defaultProgramId)
		writeInt(partnerRewardsPrograms.size)
		// Programs are written without class names, so reading must use their CREATOR and not
		// readParcelable.
		partnerRewardsPrograms.forEach { it.writeToParcel(this, 0) }
		if (rewardType != null) {
			writeInt(1)
			// The enum is stored by name, and valueOf throws IllegalArgumentException on read if
			// the name matches no constant.
			writeString(rewardType.name)
		} else writeInt(0)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GboProfileRewardPreferences> {
			override fun createFromParcel(parcel: Parcel) = GboProfileRewardPreferences(parcel)

			override fun newArray(size: Int): Array<GboProfileRewardPreferences?> = arrayOfNulls(size)
		}
	}
}
