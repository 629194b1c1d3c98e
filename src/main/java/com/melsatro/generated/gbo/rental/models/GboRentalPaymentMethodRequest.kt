/*
 * Holds a payment-method request as nullable fields and moves it across Android parcels by hand.
 * The nested enums carry Gson names for JSON. writeToParcel and CREATOR.createFromParcel share one
 * fixed layout. Each plain string is written directly in declaration order. Each enum field is
 * preceded by an int presence flag, 1 when present and 0 when null, followed by its constant name.
 * Both methods must change together, since any added, removed or reordered field shifts every
 * later read.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalPaymentMethodRequest(
    val billingAccountType: BillingAccountType? = null,
    val billingNumber: String? = null,
    val cardHolderName: String? = null,
    val cardType: GboRentalPaymentMethod.CardType? = null,
    val expirationDate: String? = null,
    val firstSix: String? = null,
    val lastFour: String? = null,
    val paymentReferenceId: String? = null,
    val paymentSessionId: String? = null,
    val paymentType: GboRentalPaymentMethod.PaymentType? = null
) : Parcelable {
    @Keep
    enum class BillingAccountType {
        @SerializedName("CUSTOM")
        CUSTOM, @SerializedName("EXISTING")
        EXISTING, @SerializedName("NONE")
        NONE
    }

    @Keep
    enum class CardType {
        @SerializedName("VISA")
        VISA, @SerializedName("BUSINESS_ACCOUNT_APPLICANT")
        BUSINESS_ACCOUNT_APPLICANT, @SerializedName("MASTERCARD")
        MASTERCARD, @SerializedName("AMERICAN_EXPRESS")
        AMERICAN_EXPRESS, @SerializedName("DISCOVER")
        DISCOVER, @SerializedName("BANKCARD")
        BANKCARD, @SerializedName("EUROCARD")
        EUROCARD, @SerializedName("BANKERS_CHECK")
        BANKERS_CHECK, @SerializedName("PERSONAL_CHECK")
        PERSONAL_CHECK, @SerializedName("COMPANY_CHECK")
        COMPANY_CHECK, @SerializedName("TRAVELLERS_CHECK")
        TRAVELLERS_CHECK, @SerializedName("CASH")
        CASH, @SerializedName("EUROPE_INTERNAL")
        EUROPE_INTERNAL, @SerializedName("STATE_OF_CALIFORNIA_CHG")
        STATE_OF_CALIFORNIA_CHG, @SerializedName("PH_AND_H_CHARGE_CARD")
        PH_AND_H_CHARGE_CARD, @SerializedName("TILDEN_CHARGE_CARD")
        TILDEN_CHARGE_CARD, @SerializedName("INTERNAL_CENTRAL_BILL")
        INTERNAL_CENTRAL_BILL, @SerializedName("EXTERNAL_CB_CARDS")
        EXTERNAL_CB_CARDS, @SerializedName("BUSINESS_HOUSE_PURCHASE_ORDER")
        BUSINESS_HOUSE_PURCHASE_ORDER, @SerializedName("UNKNOWN")
        UNKNOWN, @SerializedName("INTERNAL_ONE_TRIP_TRAVEL_ORDER")
        INTERNAL_ONE_TRIP_TRAVEL_ORDER, @SerializedName("INTERNAL_TOUR_VOUCHER")
        INTERNAL_TOUR_VOUCHER, @SerializedName("TILDEN_ONE_TRIP_TRAVEL_ORDER")
        TILDEN_ONE_TRIP_TRAVEL_ORDER, @SerializedName("NATL_TILDEN_TOUR_VOUCHER")
        NATL_TILDEN_TOUR_VOUCHER, @SerializedName("EXTERNAL_ONE_TRIP_TRAVEL")
        EXTERNAL_ONE_TRIP_TRAVEL, @SerializedName("EXTERNAL_TOUR_VOUCHER")
        EXTERNAL_TOUR_VOUCHER, @SerializedName("EXTERNAL_EXCHANGE_ORDER")
        EXTERNAL_EXCHANGE_ORDER, @SerializedName("INTERNAL_AUSTRALIA_VCHR")
        INTERNAL_AUSTRALIA_VCHR, @SerializedName("INTERNAL_EURO_VOUCHER")
        INTERNAL_EURO_VOUCHER, @SerializedName("INTERNAL_EXCHANGE_ORDER")
        INTERNAL_EXCHANGE_ORDER, @SerializedName("EXTERNAL_TOUR_VOUCHER_CANADA")
        EXTERNAL_TOUR_VOUCHER_CANADA, @SerializedName("INSURANCE_REPLACMENT")
        INSURANCE_REPLACMENT, @SerializedName("PREPAID_CASH_MANIFEST")
        PREPAID_CASH_MANIFEST, @SerializedName("EUROCHEQUES")
        EUROCHEQUES
    }

    @Keep
    enum class PaymentType {
        @SerializedName("BUSINESS_ACCOUNT_APPLICANT")
        BUSINESS_ACCOUNT_APPLICANT, @SerializedName("CENTRAL_BILL")
        CENTRAL_BILL, @SerializedName("CREDIT_CARD")
        CREDIT_CARD, @SerializedName("CHECK")
        CHECK, @SerializedName("CASH")
        CASH, @SerializedName("PURCHASE_ORDER")
        PURCHASE_ORDER, @SerializedName("PREPAID_CASH_MANIFEST")
        PREPAID_CASH_MANIFEST, @SerializedName("UNKNOWN")
        UNKNOWN, @SerializedName("VOUCHER")
        VOUCHER, @SerializedName("DEBIT_CARD")
        DEBIT_CARD
    }

    /**
     * Naming the companion CREATOR gives the class the CREATOR field that Android's Parcelable
     * machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<GboRentalPaymentMethodRequest> {
        override fun createFromParcel(parcel: Parcel): GboRentalPaymentMethodRequest {
            // Arguments are read positionally in the order writeToParcel wrote them, and a 0 flag
            // yields null without reading a name. If a flag is nonzero but the next string is
            // null, !! throws. A name that matches no constant makes valueOf throw
            // IllegalArgumentException. Example: with only billingAccountType = EXISTING set, the
            // reads are flag 1, "EXISTING", null, null, flag 0, five nulls, then flag 0.
            return GboRentalPaymentMethodRequest(
                if (parcel.readInt() != 0)
                    BillingAccountType.valueOf(parcel.readString()!!)
                else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0)
                    GboRentalPaymentMethod.CardType.valueOf(parcel.readString()!!)
                else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0)
                    GboRentalPaymentMethod.PaymentType.valueOf(parcel.readString()!!)
                else null
            )
        }

        override fun newArray(size: Int): Array<GboRentalPaymentMethodRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums get an explicit presence int because their name is read back with !! and valueOf,
        // which cannot take null. Plain strings need no flag because writeString and readString
        // carry null themselves.
        if (billingAccountType != null) {
            parcel.writeInt(1)
            parcel.writeString(billingAccountType.name)
        } else parcel.writeInt(0)
        parcel.writeString(billingNumber)
        parcel.writeString(cardHolderName)
        if (cardType != null) {
            parcel.writeInt(1)
            parcel.writeString(cardType.name)
        } else parcel.writeInt(0)
        parcel.writeString(expirationDate)
        parcel.writeString(firstSix)
        parcel.writeString(lastFour)
        parcel.writeString(paymentReferenceId)
        parcel.writeString(paymentSessionId)
        // paymentType is written last, so it must stay the final value createFromParcel reads.
        if (paymentType != null) {
            parcel.writeInt(1)
            parcel.writeString(paymentType.name)
        } else parcel.writeInt(0)
    }
}
