/*
 * Request holding a list of coupon strings that can be packed into an Android Parcel;
 * writeToParcel stores the list and CREATOR rebuilds an equal request from it.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalCouponDetailsRequest(
    val coupons: List<String> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeStringList(coupons)
    }

    companion object CREATOR :
        Parcelable.Creator<GboRentalCouponDetailsRequest> {

        /**
         * Reads back the list written by writeToParcel; the !! turns a null list read from the
         * parcel into an exception.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalCouponDetailsRequest
          = with(parcel) {
            GboRentalCouponDetailsRequest(
                coupons = createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<GboRentalCouponDetailsRequest?> = arrayOfNulls(size)
    }
}
