/*
 * Parcelable holder for a coupon's earned and expiration dates, kept as raw strings. writeToParcel
 * and the Parcel constructor must handle the two fields in the same order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * GboProfileAvailableCoupons Model
 */

@Keep
data class GboProfileAvailableCoupons(
    val earnedDate: String? = null,
    val expirationDate: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Order matters: the constructor reads earnedDate first, so swapping these lines would swap
     * the dates on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(earnedDate)
        dest.writeString(expirationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileAvailableCoupons> {
        override fun createFromParcel(parcel: Parcel): GboProfileAvailableCoupons {
            return GboProfileAvailableCoupons(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileAvailableCoupons?> {
            return arrayOfNulls(size)
        }
    }
}
