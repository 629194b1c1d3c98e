/*
 * Holds four optional strings and copies them to and from an Android Parcel. Parcel stores values
 * by position, not name, so writeToParcel and createFromParcel must handle the fields in the same
 * order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileSubscriptionConfig(
    val enroll: String? = null,
    val resWithLoyaltyUser: String? = null,
    val resWithoutLoyaltyUser: String? = null,
    val standalone: String? = null,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(
		dest: Parcel,
		flags: Int,
	) = with(dest) {
		// A null field is written as a null string, and readString gives null back, so plain
		// strings need no presence flag.
		writeString(enroll)
		writeString(resWithLoyaltyUser)
		writeString(resWithoutLoyaltyUser)
		writeString(standalone)
	}

	companion object {
		@JvmField
		val CREATOR =
			object :
				Parcelable.Creator<GboProfileSubscriptionConfig> {
				override fun createFromParcel(parcel: Parcel) =
					with(parcel) {
						GboProfileSubscriptionConfig(
							readString(),
							readString(),
							readString(),
							readString(),
						)
					}

				override fun newArray(size: Int): Array<GboProfileSubscriptionConfig?> =
					arrayOfNulls(size)
			}
	}
}
