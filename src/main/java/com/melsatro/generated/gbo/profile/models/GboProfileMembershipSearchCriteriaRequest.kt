/*
 * Carries an optional lastName and loyaltyNumber for a membership search and passes them through
 * an Android Parcel. Both sides use the same order, lastName then loyaltyNumber. Since both values
 * are plain strings, swapping the order on one side would silently exchange them instead of
 * failing.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileMembershipSearchCriteriaRequest(
    val lastName: String? = null,
    val loyaltyNumber: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lastName)
        dest.writeString(loyaltyNumber)
    }

    companion object CREATOR : Parcelable.Creator<GboProfileMembershipSearchCriteriaRequest> {
        override fun createFromParcel(parcel: Parcel): GboProfileMembershipSearchCriteriaRequest =
            GboProfileMembershipSearchCriteriaRequest(
                lastName = parcel.readString(),
                loyaltyNumber = parcel.readString(),
            )

        override fun newArray(size: Int): Array<GboProfileMembershipSearchCriteriaRequest?> =
            arrayOfNulls(size)
    }
}
