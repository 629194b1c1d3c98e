/*
 * Holds one rental payment method as Gson decodes it from JSON, and lets it pass between Android
 * components as a Parcelable. Gson fills the properties by matching JSON keys to the property
 * names. The two nested enums turn string codes into card and payment kinds. The Parcelize plugin
 * generates the parcel write and read code. Every property is nullable and defaults to null, so a
 * missing key or a no-argument instance leaves the field null, and readers must handle that.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from renaming or removing the class and its fields, which Gson's
 * name-based reflection relies on. The nullable Booleans preferred and requiresVerification let
 * null mean absent, which is distinct from false.
 */
@Keep
@Parcelize
data class GboRentalPaymentMethod(
    val alias: String? = null,
    val billingNumber: String? = null,
    val cardHolderName: String? = null,
    val cardType: CardType? = null,
    val description: String? = null,
    val expirationDate: String? = null,
    val firstSix: String? = null,
    val lastFour: String? = null,
    val maskBillingNumber: String? = null,
    val maskedNumber: String? = null,
    val paymentInstrumentId: String? = null,
    val paymentReferenceId: String? = null,
    val paymentServiceContextReferenceIdentifier: String? = null,
    val paymentSubtype: String? = null,
    val paymentType: PaymentType? = null,
    val preferred: Boolean? = null,
    val requiresVerification: Boolean? = null,
) : Parcelable {
    /**
     * Each SerializedName equals its constant's name, so renaming a constant keeps the wire value
     * only because of the annotation. Gson's enum adapter returns null for any string not listed
     * here. This means cardType is null both when the key is absent and when an unlisted code
     * arrives.
     */
    @Keep
    enum class CardType {
        @SerializedName("VISA")
        VISA,

        @SerializedName("BUSINESS_ACCOUNT_APPLICANT")
        BUSINESS_ACCOUNT_APPLICANT,

        @SerializedName("MASTERCARD")
        MASTERCARD,

        @SerializedName("AMERICAN_EXPRESS")
        AMERICAN_EXPRESS,

        @SerializedName("DISCOVER")
        DISCOVER,

        @SerializedName("BANKCARD")
        BANKCARD,

        @SerializedName("EUROCARD")
        EUROCARD,

        @SerializedName("BANKERS_CHECK")
        BANKERS_CHECK,

        @SerializedName("PERSONAL_CHECK")
        PERSONAL_CHECK,

        @SerializedName("COMPANY_CHECK")
        COMPANY_CHECK,

        @SerializedName("TRAVELLERS_CHECK")
        TRAVELLERS_CHECK,

        @SerializedName("CASH")
        CASH,

        @SerializedName("EUROPE_INTERNAL")
        EUROPE_INTERNAL,

        @SerializedName("STATE_OF_CALIFORNIA_CHG")
        STATE_OF_CALIFORNIA_CHG,

        @SerializedName("PH_AND_H_CHARGE_CARD")
        PH_AND_H_CHARGE_CARD,

        @SerializedName("TILDEN_CHARGE_CARD")
        TILDEN_CHARGE_CARD,

        @SerializedName("INTERNAL_CENTRAL_BILL")
        INTERNAL_CENTRAL_BILL,

        @SerializedName("EXTERNAL_CB_CARDS")
        EXTERNAL_CB_CARDS,

        @SerializedName("BUSINESS_HOUSE_PURCHASE_ORDER")
        BUSINESS_HOUSE_PURCHASE_ORDER,

        /**
         * Set only when the JSON carries the literal string UNKNOWN; unlisted codes become null,
         * not this value.
         */
        @SerializedName("UNKNOWN")
        UNKNOWN,

        @SerializedName("INTERNAL_ONE_TRIP_TRAVEL_ORDER")
        INTERNAL_ONE_TRIP_TRAVEL_ORDER,

        @SerializedName("INTERNAL_TOUR_VOUCHER")
        INTERNAL_TOUR_VOUCHER,

        @SerializedName("TILDEN_ONE_TRIP_TRAVEL_ORDER")
        TILDEN_ONE_TRIP_TRAVEL_ORDER,

        @SerializedName("NATL_TILDEN_TOUR_VOUCHER")
        NATL_TILDEN_TOUR_VOUCHER,

        @SerializedName("EXTERNAL_ONE_TRIP_TRAVEL")
        EXTERNAL_ONE_TRIP_TRAVEL,

        @SerializedName("EXTERNAL_TOUR_VOUCHER")
        EXTERNAL_TOUR_VOUCHER,

        @SerializedName("EXTERNAL_EXCHANGE_ORDER")
        EXTERNAL_EXCHANGE_ORDER,

        @SerializedName("INTERNAL_AUSTRALIA_VCHR")
        INTERNAL_AUSTRALIA_VCHR,

        @SerializedName("INTERNAL_EURO_VOUCHER")
        INTERNAL_EURO_VOUCHER,

        @SerializedName("INTERNAL_EXCHANGE_ORDER")
        INTERNAL_EXCHANGE_ORDER,

        @SerializedName("EXTERNAL_TOUR_VOUCHER_CANADA")
        EXTERNAL_TOUR_VOUCHER_CANADA,

        @SerializedName("INSURANCE_REPLACMENT")
        INSURANCE_REPLACMENT,

        @SerializedName("PREPAID_CASH_MANIFEST")
        PREPAID_CASH_MANIFEST,

        @SerializedName("EUROCHEQUES")
        EUROCHEQUES,
    }

    /**
     * Several codes, such as CASH and PREPAID_CASH_MANIFEST, also exist in CardType. The enums are
     * still distinct types, so equal names never compare equal across them.
     */
    @Keep
    enum class PaymentType {
        @SerializedName("BUSINESS_ACCOUNT_APPLICANT")
        BUSINESS_ACCOUNT_APPLICANT,

        @SerializedName("CENTRAL_BILL")
        CENTRAL_BILL,

        @SerializedName("CREDIT_CARD")
        CREDIT_CARD,

        @SerializedName("CHECK")
        CHECK,

        @SerializedName("CASH")
        CASH,

        @SerializedName("PURCHASE_ORDER")
        PURCHASE_ORDER,

        @SerializedName("PREPAID_CASH_MANIFEST")
        PREPAID_CASH_MANIFEST,

        /**
         * As with CardType, this comes only from the literal string; unrecognised payment codes
         * decode to a null paymentType.
         */
        @SerializedName("UNKNOWN")
        UNKNOWN,

        @SerializedName("VOUCHER")
        VOUCHER,

        @SerializedName("DEBIT_CARD")
        DEBIT_CARD,
    }
}
