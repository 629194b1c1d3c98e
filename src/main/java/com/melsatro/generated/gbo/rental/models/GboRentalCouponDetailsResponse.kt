/*
 * Response bundling optional additional data, coupon details and enriched messages, packed into a
 * Parcel and rebuilt from it. writeToParcel writes a presence flag before the optional data, and a
 * count before each list's entries. createFromParcel must read the same fields in the same order,
 * since a Parcel has no field names and any mismatch shifts every later read.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalCouponDetailsResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val couponDetails: List<GboRentalCouponDetails> = ArrayList(),
    val messages: List<GBOEnrichedMessage> = ArrayList()

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // 1 marks a present additionalData, 0 a missing one
        if (additionalData != null) {
            writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            writeInt(0)
        }
        // The count lets the reader size its list and loop exactly that many times; two details
        // write 2 followed by two bodies.
        writeInt(couponDetails.size)
        couponDetails.forEach { it.writeToParcel(parcel, 0) }
        writeInt(messages.size)
        // Messages go through writeParcelable, which also records the class, unlike couponDetails,
        // whose bodies are written bare and read back with their CREATOR.
        messages.forEach { parcel.writeParcelable(it, flags) }

    }

    companion object CREATOR :
        Parcelable.Creator<GboRentalCouponDetailsResponse> {

        override fun createFromParcel(parcel: Parcel): GboRentalCouponDetailsResponse
          = with(parcel) {
            GboRentalCouponDetailsResponse(
                additionalData = if (readInt() != 0) {
                    GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(this)
                } else {
                    null
                },
                couponDetails = (readInt().let { customCapacity ->
                    ArrayList<GboRentalCouponDetails>(customCapacity).apply {
                        for (i in 0 until customCapacity) {
                            add(
                                GboRentalCouponDetails.CREATOR.createFromParcel(this@with)
                            )
                        }
                    }
                }),
                messages = (readInt().let { customCapacity ->
                    ArrayList<GBOEnrichedMessage>(customCapacity).apply {
                        for (i in 0 until customCapacity) {
                            // readParcelable uses this class's loader to resolve each message's
                            // recorded class; !! throws if an entry reads back as null.
                            add(readParcelable(GboRentalCouponDetailsResponse::class.java.classLoader)!!)
                        }
                    }
                }),
            )
        }

        override fun newArray(size: Int): Array<GboRentalCouponDetailsResponse?> = arrayOfNulls(size)

    }

}
