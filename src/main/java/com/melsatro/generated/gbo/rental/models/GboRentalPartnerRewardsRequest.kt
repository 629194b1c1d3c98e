/*
 * Wraps a partner reward program code and the member id under that program in a request object
 * that can be passed through an Android Parcel. CREATOR hands each parcel to the secondary
 * constructor, which reads the two strings back.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalPartnerRewardsRequest (
    val partnerRewardProgramCode: String? = null,
    val partnerRewardProgramMemberId: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboRentalPartnerRewardsRequest> {
        override fun createFromParcel(parcel: Parcel): GboRentalPartnerRewardsRequest {
            return GboRentalPartnerRewardsRequest(parcel)
        }

        override fun newArray(size: Int): Array<GboRentalPartnerRewardsRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Code comes first and member id second, exactly as writeToParcel wrote them; a null string is
     * written and read back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partnerRewardProgramCode)
        dest.writeString(partnerRewardProgramMemberId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
