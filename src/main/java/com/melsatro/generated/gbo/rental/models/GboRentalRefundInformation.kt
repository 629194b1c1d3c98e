/*
 * Holds refund details (card type, card number string, amount and currency code) as a Parcelable.
 * Strings go through writeString, while the BigDecimal amount goes through writeSerializable and
 * is read back with readSerializable and a cast, so reads must follow the write order field for
 * field.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class GboRentalRefundInformation(
    val cardType: String? = null,
    val censoredCardNumber: String? = null,
    val refundAmount: BigDecimal? = null,
    val refundCurrencyCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardType)
        parcel.writeString(censoredCardNumber)
        parcel.writeSerializable(refundAmount)
        parcel.writeString(refundCurrencyCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GboRentalRefundInformation> {
        override fun createFromParcel(parcel: Parcel) = GboRentalRefundInformation(
                cardType = parcel.readString(),
                censoredCardNumber = parcel.readString(),
                refundAmount = parcel.readSerializable() as BigDecimal?,
                refundCurrencyCode = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<GboRentalRefundInformation?>(size)
    }
}
