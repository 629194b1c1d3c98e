/*
 * Groups four optional string settings and moves them through a Parcel as plain strings in
 * declaration order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalSubscriptionConfig(
    val enroll: String? = null,
    val resWithLoyaltyUser: String? = null,
    val resWithoutLoyaltyUser: String? = null,
    val standalone: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboRentalSubscriptionConfig> {
        /**
         * Each readString takes the next value written by writeToParcel, so the arguments rely on
         * position alone. Reordering either side silently swaps fields; for example, enroll would
         * receive whatever standalone held.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalSubscriptionConfig {
            return GboRentalSubscriptionConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalSubscriptionConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enroll)
        parcel.writeString(resWithLoyaltyUser)
        parcel.writeString(resWithoutLoyaltyUser)
        parcel.writeString(standalone)
    }

    override fun describeContents(): Int {
        return 0
    }
}
