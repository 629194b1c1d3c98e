/*
 * Carries one optional partner rewards eligibility flag and copies it through an Android Parcel.
 * writeToParcel stores a presence int and then, only when the flag is set, a 0 or 1 value. CREATOR
 * reads the same ints in the same order, so true, false and null all survive a round trip.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Partner Reward
 *
 * @property partnerRewardsEligible Whether Partner Rewards are available to customer
 */
@Keep
data class GboProfilePartnerReward(
    val partnerRewardsEligible: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: null writes only 0; false writes 1 then 0; true writes 1 then 1.
        if (partnerRewardsEligible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (partnerRewardsEligible) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfilePartnerReward> = object : Parcelable.Creator<GboProfilePartnerReward> {
            override fun createFromParcel(parcel: Parcel): GboProfilePartnerReward {
                return GboProfilePartnerReward(
                    if (0 != parcel.readInt()) 0 != parcel.readInt() else null,
                )
            }

            override fun newArray(size: Int): Array<GboProfilePartnerReward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
