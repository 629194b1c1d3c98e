/*
 * Carries four optional strings for a request to validate a partner rewards program, and moves
 * them through a Parcel. writeToParcel and the parcel constructor both use the order memberNumber,
 * pickupDate, pickupLocationId, programId. Reordering either side alone would shift values into
 * the wrong fields.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboProfileValidatePartnerRewardsProgramsRequest(
    val memberNumber: String? = null,
    val pickupDate: String? = null,
    val pickupLocationId: String? = null,
    val programId: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(memberNumber)
        parcel.writeString(pickupDate)
        parcel.writeString(pickupLocationId)
        parcel.writeString(programId)
    }

    companion object CREATOR : Parcelable.Creator<GboProfileValidatePartnerRewardsProgramsRequest> {
        /**
         * Delegates to the secondary constructor, which reads the four strings in write order. A
         * null string that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): GboProfileValidatePartnerRewardsProgramsRequest =
            GboProfileValidatePartnerRewardsProgramsRequest(
                parcel,
            )

        override fun newArray(size: Int): Array<GboProfileValidatePartnerRewardsProgramsRequest?> = arrayOfNulls(size)
    }
}
