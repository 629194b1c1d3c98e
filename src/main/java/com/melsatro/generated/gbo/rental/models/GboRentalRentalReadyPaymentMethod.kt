/*
 * Describes a payment method by billing number and optional payment type, as a Parcelable. The
 * type is written as a presence int then its enum name, and createFromParcel reads the billing
 * number and then that same pair, so both methods must keep this order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalRentalReadyPaymentMethod(
    val billingNumber: String? = null,
    val paymentType: PaymentType? = null
) : Parcelable {
    @Keep
    enum class PaymentType {
        @SerializedName("BUSINESS_ACCOUNT_APPLICANT") BUSINESS_ACCOUNT_APPLICANT,
        @SerializedName("CENTRAL_BILL") CENTRAL_BILL,
        @SerializedName("CREDIT_CARD") CREDIT_CARD,
        @SerializedName("CHECK") CHECK,
        @SerializedName("CASH") CASH,
        @SerializedName("PURCHASE_ORDER") PURCHASE_ORDER,
        @SerializedName("PREPAID_CASH_MANIFEST") PREPAID_CASH_MANIFEST,
        @SerializedName("UNKNOWN") UNKNOWN,
        @SerializedName("VOUCHER") VOUCHER,
        @SerializedName("DEBIT_CARD") DEBIT_CARD,
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billingNumber)
        // A null type writes only 0; otherwise 1 then the constant name, e.g. CASH gives 1 then
        // "CASH".
        paymentType?.let{ parcel.writeInt(1); parcel.writeString(it.name)} ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GboRentalRentalReadyPaymentMethod> {
        override fun createFromParcel(parcel: Parcel) = GboRentalRentalReadyPaymentMethod(
                billingNumber = parcel.readString(),
                paymentType = parcel.readInt().takeIf { it !=0 }?.let { PaymentType.valueOf(parcel.readString()!!)},
        )

        override fun newArray(size: Int) = arrayOfNulls<GboRentalRentalReadyPaymentMethod?>(size)
    }
}
