/*
 * Holds one payment method from a customer profile as 23 nullable fields and lets Android pass it
 * between components through a Parcel. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back in that same order as positional constructor arguments,
 * so the two sequences must stay in lockstep. Enum fields travel as their constant names and are
 * restored with valueOf, while the @SerializedName strings on each constant let Gson map JSON
 * values to constants. The CREATOR field in the companion is what the Parcel machinery uses to
 * rebuild instances.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A payment method stored on a customer profile.
 */
@Keep
data class GboProfilePaymentMethod(
val accountIdentifier: String? = null,

val alias: String? = null,

val billingNumber: String? = null,

val cardHolderName: String? = null,
val cardType: CardType? = null,

val cardVerified: Boolean? = null,

val creditCardExpired: Boolean? = null,

val creditCardNearExpiration: Boolean? = null,

val description: String? = null,

val expirationDate: String? = null,

val firstSix: String? = null,

val lastFour: String? = null,

val maskBillingNumber: String? = null,

val maskedNumber: String? = null,

val paymentInstrumentId: String? = null,

val paymentReferenceId: String? = null,

val paymentSessionId: String? = null,

val paymentSubtype: String? = null,
val paymentType: PaymentType? = null,

val preferred: Boolean? = null,

val requiresVerification: Boolean? = null,

val sequence: Long? = null,

val useType: String? = null) : Parcelable {
       
       /**
        * Returns 0 because no field holds a file descriptor or other special object that would
        * need the CONTENTS_FILE_DESCRIPTOR bit.
        */
       override fun describeContents(): Int = 0
       
       // Nullable enums, booleans and longs are written as a presence flag followed by the value.
       override fun writeToParcel(parcel: Parcel, flags: Int) {
              // Strings go straight through writeString, which encodes null itself, so they need
              // no presence flag; a Parcel carries no field names, so only position ties each
              // value to its constructor argument.
              parcel.writeString(accountIdentifier)
              parcel.writeString(alias)
              parcel.writeString(billingNumber)
              parcel.writeString(cardHolderName)
              // Writes the constant's name rather than its ordinal, so reordering the enum is
              // harmless, but renaming or removing a constant makes valueOf throw
              // IllegalArgumentException when reading a parcel that carries the old name.
              cardType?.let { 
                        parcel.writeInt(1)
                        parcel.writeString(it.name)
                       } 
                       ?: parcel.writeInt(0)
              // Example: false is written as 1 then 0, true as 1 then 1, and null as a single 0
              // with no second int, so the reader must check the flag before reading the value.
              cardVerified?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(if (it) 1 else 0)
                       }
                       ?: parcel.writeInt(0)
              creditCardExpired?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(if (it) 1 else 0)
                       }
                       ?: parcel.writeInt(0)
              creditCardNearExpiration?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(if (it) 1 else 0)
                       }
                       ?: parcel.writeInt(0)
              parcel.writeString(description)
              parcel.writeString(expirationDate)
              parcel.writeString(firstSix)
              parcel.writeString(lastFour)
              parcel.writeString(maskBillingNumber)
              parcel.writeString(maskedNumber)
              parcel.writeString(paymentInstrumentId)
              parcel.writeString(paymentReferenceId)
              parcel.writeString(paymentSessionId)
              parcel.writeString(paymentSubtype)
              // Same scheme as cardType; this is the nineteenth value read back, after the ten
              // plain strings that start with description.
              paymentType?.let { 
                        parcel.writeInt(1)
                        parcel.writeString(it.name)
                       } 
                       ?: parcel.writeInt(0)
              preferred?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(if (it) 1 else 0)
                       }
                       ?: parcel.writeInt(0)
              requiresVerification?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(if (it) 1 else 0)
                       }
                       ?: parcel.writeInt(0)
              // The flag is an int but the value is a long, so a null sequence takes four bytes
              // and a present one takes twelve; the reader's readLong must only run when the flag
              // is nonzero or every later field shifts.
              sequence?.let {
                        parcel.writeInt(1)
                        parcel.writeLong(it)
                       }
                       ?: parcel.writeInt(0)
              // Last slot; any new field must be written and read at the same position on both
              // sides. With every field null, the whole object comes out as 15 null strings and 8
              // zero flags.
              parcel.writeString(useType)
       }

       /**
        * Kotlin evaluates constructor arguments left to right, which is what makes the reads here
        * happen in the same order as the writes in writeToParcel.
        */
       class Creator : Parcelable.Creator<GboProfilePaymentMethod> {
              /**
               * Example: for a null cardType the first readInt returns 0, readString is skipped,
               * and the next read is cardVerified's flag. The !! after readString asserts that a
               * name was written whenever the flag was nonzero.
               */
              override fun createFromParcel(parcel: Parcel): GboProfilePaymentMethod = GboProfilePaymentMethod(
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     if (parcel.readInt() != 0) CardType.valueOf(parcel.readString()!!) else null,
                     if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                     if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                     if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     if (parcel.readInt() != 0) PaymentType.valueOf(parcel.readString()!!) else null,
                     if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                     if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                     if (parcel.readInt() != 0) parcel.readLong() else null,
                     parcel.readString())

              /**
               * Lets the Parcel framework allocate typed arrays when a list or array of these
               * objects is unparcelled; slots stay null until filled.
               */
              override fun newArray(size: Int): Array<GboProfilePaymentMethod?> = arrayOfNulls(size)
       }

       
       
       @Keep
       @Suppress("unused")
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
                 * An ordinary constant: nothing in this class maps unrecognised names to it, and
                 * the parcel reader calls valueOf without any fallback.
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
                @SerializedName("AIR_PLUS")
                
              AIR_PLUS,
                @SerializedName("EUROCHEQUES")
                
              EUROCHEQUES
       }
       
       
       
       
       /**
        * Follows the same name-based scheme as CardType. Constants such as CASH and UNKNOWN exist
        * in both enums as distinct types; the reader picks the right enum purely by the field's
        * position in the parcel.
        */
       @Keep
       @Suppress("unused")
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
                @SerializedName("UNKNOWN")
                
              UNKNOWN,
                @SerializedName("VOUCHER")
                
              VOUCHER,
                @SerializedName("DEBIT_CARD")
                
              DEBIT_CARD
       }
       
       
       companion object {
              @JvmField val CREATOR: Parcelable.Creator<GboProfilePaymentMethod> = Creator()
       }
}
