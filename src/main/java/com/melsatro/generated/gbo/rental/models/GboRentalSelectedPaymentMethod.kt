/*
 * Holds the payment method chosen for a rental as nullable fields and flattens it into an Android
 * Parcel. writeToParcel writes the fields in declaration order, and the nested Creator reads them
 * back in exactly that order, so the two must change together. Strings are written directly, while
 * each nullable enum and Boolean is written behind an int presence flag. The CREATOR companion
 * field is what the Android framework uses to rebuild instances.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalSelectedPaymentMethod(
    val billingNumber: String? = null,
    val cardType: GboRentalPaymentMethod.CardType? = null,
    val expirationDate: String? = null,
    val maskBillingNumber: String? = null,
    val maskedNumber: String? = null,
    val paymentReferenceId: String? = null,
    val paymentSessionId: String? = null,
    val paymentSubtype: String? = null,
    val paymentType: GboRentalPaymentMethod.PaymentType? = null,
    val requiresVerification: Boolean? = null
) : Parcelable {

    /**
     * Enums are stored by name rather than ordinal, so reordering constants leaves parcels
     * readable, but a name that is not a constant of the target enum makes valueOf throw on read.
     * Example: cardType VISA writes 1 then "VISA"; a null cardType writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(billingNumber)
        if (cardType != null) { dest.writeInt(1); dest.writeString(cardType.name) } else dest.writeInt(0)
        dest.writeString(expirationDate)
        dest.writeString(maskBillingNumber)
        dest.writeString(maskedNumber)
        dest.writeString(paymentReferenceId)
        dest.writeString(paymentSessionId)
        dest.writeString(paymentSubtype)
        if (paymentType != null) { dest.writeInt(1); dest.writeString(paymentType.name) } else dest.writeInt(0)
        // A present Boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null
        // writes a single 0.
        if (requiresVerification != null) { dest.writeInt(1); dest.writeInt(if (requiresVerification) 1 else 0) } else dest.writeInt(0)
    }
    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents() = 0

    @Keep
enum class CardType {
        @SerializedName("VISA") VISA,
        @SerializedName("BUSINESS_ACCOUNT_APPLICANT") BUSINESS_ACCOUNT_APPLICANT,
        @SerializedName("MASTERCARD") MASTERCARD,
        @SerializedName("AMERICAN_EXPRESS") AMERICAN_EXPRESS,
        @SerializedName("DISCOVER") DISCOVER,
        @SerializedName("BANKCARD") BANKCARD,
        @SerializedName("EUROCARD") EUROCARD,
        @SerializedName("BANKERS_CHECK") BANKERS_CHECK,
        @SerializedName("PERSONAL_CHECK") PERSONAL_CHECK,
        @SerializedName("COMPANY_CHECK") COMPANY_CHECK,
        @SerializedName("TRAVELLERS_CHECK") TRAVELLERS_CHECK,
        @SerializedName("CASH") CASH,
        @SerializedName("EUROPE_INTERNAL") EUROPE_INTERNAL,
        @SerializedName("STATE_OF_CALIFORNIA_CHG") STATE_OF_CALIFORNIA_CHG,
        @SerializedName("PH_AND_H_CHARGE_CARD") PH_AND_H_CHARGE_CARD,
        @SerializedName("TILDEN_CHARGE_CARD") TILDEN_CHARGE_CARD,
        @SerializedName("INTERNAL_CENTRAL_BILL") INTERNAL_CENTRAL_BILL,
        @SerializedName("EXTERNAL_CB_CARDS") EXTERNAL_CB_CARDS,
        @SerializedName("BUSINESS_HOUSE_PURCHASE_ORDER") BUSINESS_HOUSE_PURCHASE_ORDER,
        @SerializedName("UNKNOWN") UNKNOWN,
        @SerializedName("INTERNAL_ONE_TRIP_TRAVEL_ORDER") INTERNAL_ONE_TRIP_TRAVEL_ORDER,
        @SerializedName("INTERNAL_TOUR_VOUCHER") INTERNAL_TOUR_VOUCHER,
        @SerializedName("TILDEN_ONE_TRIP_TRAVEL_ORDER") TILDEN_ONE_TRIP_TRAVEL_ORDER,
        @SerializedName("NATL_TILDEN_TOUR_VOUCHER") NATL_TILDEN_TOUR_VOUCHER,
        @SerializedName("EXTERNAL_ONE_TRIP_TRAVEL") EXTERNAL_ONE_TRIP_TRAVEL,
        @SerializedName("EXTERNAL_TOUR_VOUCHER") EXTERNAL_TOUR_VOUCHER,
        @SerializedName("EXTERNAL_EXCHANGE_ORDER") EXTERNAL_EXCHANGE_ORDER,
        @SerializedName("INTERNAL_AUSTRALIA_VCHR") INTERNAL_AUSTRALIA_VCHR,
        @SerializedName("INTERNAL_EURO_VOUCHER") INTERNAL_EURO_VOUCHER,
        @SerializedName("INTERNAL_EXCHANGE_ORDER") INTERNAL_EXCHANGE_ORDER,
        @SerializedName("EXTERNAL_TOUR_VOUCHER_CANADA") EXTERNAL_TOUR_VOUCHER_CANADA,
        @SerializedName("INSURANCE_REPLACMENT") INSURANCE_REPLACMENT,
        @SerializedName("PREPAID_CASH_MANIFEST") PREPAID_CASH_MANIFEST,
        @SerializedName("EUROCHEQUES") EUROCHEQUES
    }

    /**
     * Same JSON mapping as CardType: the serialized string equals the constant name.
     */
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
        @SerializedName("DEBIT_CARD") DEBIT_CARD
    }

    /**
     * A read out of order shifts every later read. The !! relies on a set flag always being
     * followed by a string.
     */
    class Creator : Parcelable.Creator<GboRentalSelectedPaymentMethod> {
        // Each nullable enum or Boolean is preceded by an int flag telling whether a value follows
        override fun createFromParcel(parcel: Parcel) = GboRentalSelectedPaymentMethod(
            parcel.readString(),
            if (parcel.readInt() != 0) GboRentalPaymentMethod.CardType.valueOf(parcel.readString()!!) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) GboRentalPaymentMethod.PaymentType.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<GboRentalSelectedPaymentMethod>(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<GboRentalSelectedPaymentMethod> = Creator() }
}
