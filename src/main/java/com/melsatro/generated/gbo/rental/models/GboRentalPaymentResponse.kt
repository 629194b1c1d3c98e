/*
 * Parcels a payment response made of optional additional data, a list of enriched messages and an
 * optional selected payment method. Writing and reading follow one order: presence flag and inline
 * data for additionalData, then the message count and each message, then presence flag and inline
 * data for paymentDetail.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalPaymentResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val paymentDetail: GboRentalSelectedPaymentMethod? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboRentalPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalPaymentResponse {
            // The nested objects are rebuilt with their own CREATORs directly. This works only
            // because writeToParcel wrote them inline, with no class name before them.
            val additionalData = if (parcel.readInt() != 0)
                GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
            else null
            val size = parcel.readInt()
            val messages = ArrayList<GBOEnrichedMessage>(size)
            repeat(size) {
                // Each message goes through writeParcelable and readParcelable, which record the
                // concrete class name and resolve it with this class's loader. A null result makes
                // the non-null cast throw.
                messages.add(
                    parcel.readParcelable<GBOEnrichedMessage>(GboRentalPaymentResponse::class.java.classLoader)
                        as GBOEnrichedMessage
                )
            }
            return GboRentalPaymentResponse(
                additionalData,
                messages,
                if (parcel.readInt() != 0)
                    GboRentalSelectedPaymentMethod.CREATOR.createFromParcel(parcel)
                else null
            )
        }

        override fun newArray(size: Int): Array<GboRentalPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeInt(messages.size)
        for (message in messages) {
            parcel.writeParcelable(message, flags)
        }
        if (paymentDetail != null) {
            parcel.writeInt(1)
            paymentDetail.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }
}
