/*
 * Moves a coupons response through an Android Parcel. writeToParcel writes a fixed sequence: a 1/0
 * flag with any additional data, a count followed by each coupon, then a count followed by each
 * message. The private Parcel constructor reads that same sequence back. Because the Parcel holds
 * no field names, the two must change together.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

/**
 * @param coupons Coupon details
 */
@Keep
data class GboProfileRedemptionCouponsResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val coupons: List<GboProfileCoupon> = arrayListOf(),
    val messages: List<GBOEnrichedMessage> = arrayListOf(),
) : Parcelable {


    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // Any nonzero flag means additional data follows, and zero gives null.
            if (it != 0) {
                GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
            } else null
        },
        arrayListOf<GboProfileCoupon>().apply {
            // Coupons are written without a class name, so each one is read straight through the
            // coupon creator.
            repeat(parcel.readInt()) {
                GboProfileCoupon.CREATOR.createFromParcel(parcel)?.let { add(it) }
            }
        },
        arrayListOf<GBOEnrichedMessage>().apply {
            // A message that reads back as null is skipped, so the list can come out shorter than
            // the written count.
            repeat(parcel.readInt()) {
                (parcel.readParcelable<GBOEnrichedMessage>(GboProfileRedemptionCouponsResponse::class.java.classLoader)
                    ?: return@repeat)?.let { add(it) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        additionalData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(coupons.size)
        coupons.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(messages.size)
        messages.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileRedemptionCouponsResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileRedemptionCouponsResponse {
            return GboProfileRedemptionCouponsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileRedemptionCouponsResponse?> {
            return arrayOfNulls(size)
        }
    }


}
