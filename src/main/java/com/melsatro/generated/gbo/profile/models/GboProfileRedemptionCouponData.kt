/*
 * Pairs a list of available coupon groups with an optional redemption coupon id and carries them
 * through a Parcel. The list is written first, as a count plus each GboProfileAvailableCoupons
 * element's own parcel data, and the id string follows. createFromParcel reads back in that same
 * order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboProfileRedemptionCouponData(
    val availableCouponsLists: List<GboProfileAvailableCoupons> = ArrayList(),
    val redemptionCouponId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0, so the id string follows immediately.
        parcel.writeInt(this.availableCouponsLists.size)
        for (coupons in this.availableCouponsLists) {
            coupons.writeToParcel(parcel, 0)
        }
        parcel.writeString(this.redemptionCouponId)
    }

    companion object CREATOR : Parcelable.Creator<GboProfileRedemptionCouponData> {
        override fun createFromParcel(parcel: Parcel): GboProfileRedemptionCouponData {
            var count = parcel.readInt()
            val availableCouponsLists = ArrayList<GboProfileAvailableCoupons>(count)
            // A count of 3 reads three coupon groups, one after another, before the id.
            while (count != 0) {
                availableCouponsLists.add(GboProfileAvailableCoupons.CREATOR.createFromParcel(parcel) as GboProfileAvailableCoupons)
                count--
            }
            // The id is read last because it sits after the list in the parcel.
            return GboProfileRedemptionCouponData(
                availableCouponsLists = availableCouponsLists,
                redemptionCouponId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboProfileRedemptionCouponData?> {
            return arrayOfNulls(size)
        }
    }

}
