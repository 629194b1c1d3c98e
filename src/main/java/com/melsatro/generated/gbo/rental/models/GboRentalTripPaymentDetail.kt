/*
 * Holds the payment details of a rental trip and parcels them. These are eight nullable strings
 * covering the amount, currency, billing and masked card numbers, date, method and type.
 * writeToParcel writes each string in declaration order, and createFromParcel feeds them
 * positionally into the constructor. Nothing tags a value with its field, so reordering on one
 * side only would shift values into the wrong properties.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalTripPaymentDetail(
    val amountCharged: String? = null,
    val billingNumber: String? = null,
    val currencyCode: String? = null,
    val maskedBillingNumber: String? = null,
    val maskedCreditCardNumber: String? = null,
    val paymentDate: String? = null,
    val paymentMethod: String? = null,
    val paymentType: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null distinctly from an empty string, so a missing field reads back
        // as null.
        parcel.writeString(amountCharged)
        parcel.writeString(billingNumber)
        parcel.writeString(currencyCode)
        parcel.writeString(maskedBillingNumber)
        parcel.writeString(maskedCreditCardNumber)
        parcel.writeString(paymentDate)
        parcel.writeString(paymentMethod)
        parcel.writeString(paymentType)
    }

    override fun describeContents(): Int {
        // Returning 0 means no file descriptors are carried by this object.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalTripPaymentDetail> =
            object : Parcelable.Creator<GboRentalTripPaymentDetail> {
                override fun createFromParcel(parcel: Parcel): GboRentalTripPaymentDetail {
                    // Arguments bind by position: the first readString becomes amountCharged and
                    // the eighth becomes paymentType.
                    return GboRentalTripPaymentDetail(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<GboRentalTripPaymentDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
