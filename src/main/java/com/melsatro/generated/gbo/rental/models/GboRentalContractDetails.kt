/*
 * An immutable model of a rental contract's details that can be carried between Android components
 * as a Parcelable. Gson's @SerializedName on the nested enum constants maps wire strings such as
 * "AUTH_PIN" to Kotlin constants. writeToParcel writes every property in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order and with the same encoding.
 * Nested lists and objects delegate to their own writeToParcel and CREATOR. Any change to one side
 * must be mirrored on the other, or every later read is shifted.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalContractDetails(
    val additionalInfoBeforeRates: Boolean? = null,
    val additionalInformation: List<GboRentalAdditionalInfo> = arrayListOf(),
    val allowAccountRemovalIndicator: Boolean? = null,
    val allowOneWay: Boolean? = null,
    val authenticationType: AuthenticationType? = null,
    val contractAcceptsBilling: Boolean? = null,
    val contractBillingAccount: String? = null,
    val contractDescription: String? = null,
    val contractHasAdditionalBenefits: Boolean? = null,
    val contractImage: GBOImageDetails? = null,
    val contractName: String? = null,
    val contractNumber: String? = null,
    val contractShortDescription: String? = null,
    val contractSubType: ContractSubType? = null,
    val contractType: ContractType? = null,
    val contractUrl: String? = null,
    val contractWelcomeMessage: String? = null,
    val customLinks: List<GboRentalCustomLink> = arrayListOf(),
    val defaultLoyaltyContract: Boolean? = null,
    val disableMembershipPrograms: List<String>  = arrayListOf(),
    val emailOptIn: Boolean? = null,
    val frequentFlyerEligibleIndicator:Boolean? = null,
    val iataNumber: String? = null,
    val loyaltySignUpEligible: Boolean? = null,
    val marketingMessageIndicator: Boolean? = null,
    val maskContractBillingAccount: String? = null,
    val mobDescriptions: List<String>  = arrayListOf(),
    val mobShortDescriptions: List<String> = arrayListOf(),
    val nonEnrichedContractName: String? = null,
    val promotionImage: GBOImageDetails? = null,
    val restrictions: GboRentalRestrictions? = null,
    val specialAccountMessage: GboRentalSpecialAccountMessage? = null,
    val subType: SubType? = null,
    val subscriptionEnrollmentFee: String? = null,
    val subscriptionMonthlyFee: String? = null,
    val termsAndConditions: String? = null,
    val thirdPartyEmailNotify: Boolean? = null,
    val upgradeOfferIndicator: Boolean? = null,
    val vipPhoneNumber: String? = null
) : Parcelable {
    // Gson maps the JSON strings to these constants, but the parcel stores the Kotlin name (for
    // example "PIN", not "AUTH_PIN"), so the two encodings differ.
    @Keep
    enum class AuthenticationType {
        @SerializedName("AUTH_NONE")
        NONE,

        @SerializedName("AUTH_LOYALTY")
        LOYALTY,

        @SerializedName("AUTH_PIN")
        PIN
    }

    // The parcel round trip relies on these constant names, because the reader calls valueOf on
    // the stored name.
    @Keep
    enum class ContractSubType {
        @SerializedName("LMS")
        LMS,

        @SerializedName("WEEKEND_SPECIAL")
        WEEKEND_SPECIAL,

        @SerializedName("MON_THURS_START_END")
        MON_THURS_START_END,

        @SerializedName("SATURDAY_NIGHT_STAY")
        SATURDAY_NIGHT_STAY,

        @SerializedName("TOUR")
        TOUR
    }

    @Keep
    enum class ContractType {
        @SerializedName("CORPORATE")
        CORPORATE,

        @SerializedName("PROMOTION")
        PROMOTION,

        @SerializedName("SUBSCRIPTION")
        SUBSCRIPTION
    }

    // These mirror some ContractSubType values but map the wire string "WKNDSPL" instead of
    // "WEEKEND_SPECIAL".
    @Keep
    enum class SubType {
        @SerializedName("LMS")
        LMS,

        @SerializedName("WKNDSPL")
        WKNDSPL
    }

    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable booleans, enums and nested objects are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes one or two ints: null becomes [0], true becomes [1, 1] and
        // false becomes [1, 0]. The reader consumes the second int only when the first is nonzero.
        if (additionalInfoBeforeRates != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (additionalInfoBeforeRates) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // A list is written as its size followed by each element inline, with no per-element flag
        // or class name. An empty list writes just a single 0.
        parcel.writeInt(additionalInformation.size)
        for (additionalInfo in additionalInformation)
            additionalInfo.writeToParcel(parcel, 0)
        if (allowAccountRemovalIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (allowAccountRemovalIndicator) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (allowOneWay != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (allowOneWay) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // A nullable enum is a presence flag followed by its constant name. On reading, valueOf
        // throws IllegalArgumentException if the name matches no constant.
        if (authenticationType != null) {
            parcel.writeInt(1)
            parcel.writeString(authenticationType.name)
        } else {
            parcel.writeInt(0)
        }
        if (contractAcceptsBilling != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (contractAcceptsBilling) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Plain strings need no presence flag, because writeString and readString carry null
        // themselves.
        parcel.writeString(contractBillingAccount)
        parcel.writeString(contractDescription)
        if (contractHasAdditionalBenefits != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (contractHasAdditionalBenefits) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // writeParcelable also records the object's class name and accepts null, so the reader
        // uses readParcelable with a class loader instead of a flag.
        parcel.writeParcelable(contractImage, flags)
        parcel.writeString(contractName)
        parcel.writeString(contractNumber)
        parcel.writeString(contractShortDescription)
        if (contractSubType != null) {
            parcel.writeInt(1)
            parcel.writeString(contractSubType.name)
        } else {
            parcel.writeInt(0)
        }
        if (contractType != null) {
            parcel.writeInt(1)
            parcel.writeString(contractType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(contractUrl)
        parcel.writeString(contractWelcomeMessage)
        // Custom links use the same size-then-elements layout as additionalInformation.
        parcel.writeInt(customLinks.size)
        for(customLink in customLinks)
            customLink.writeToParcel(parcel, 0)
        if (defaultLoyaltyContract != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultLoyaltyContract) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // String lists are written with writeStringList. The reader applies !! to
        // createStringArrayList, which holds because these properties are non-null and so never
        // encode a null list.
        parcel.writeStringList(disableMembershipPrograms)
        if (emailOptIn != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (emailOptIn) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (frequentFlyerEligibleIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (frequentFlyerEligibleIndicator) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(iataNumber)
        if (loyaltySignUpEligible != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (loyaltySignUpEligible) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (marketingMessageIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (marketingMessageIndicator) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(maskContractBillingAccount)
        parcel.writeStringList(mobDescriptions)
        parcel.writeStringList(mobShortDescriptions)
        parcel.writeString(nonEnrichedContractName)
        parcel.writeParcelable(promotionImage, flags)
        // A nested object is written inline after a presence flag, without a class name, so the
        // reader must call GboRentalRestrictions.CREATOR directly.
        if (restrictions != null) {
            parcel.writeInt(1)
            restrictions.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Same flag-then-inline layout as restrictions, read back through
        // GboRentalSpecialAccountMessage.CREATOR.
        if (specialAccountMessage != null) {
            parcel.writeInt(1)
            specialAccountMessage.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // subType is stored under its own flag and name, separately from contractSubType.
        if (subType != null) {
            parcel.writeInt(1)
            parcel.writeString(subType.name)
        } else {
            parcel.writeInt(0)
        }
        // The fee strings are written and read as plain strings with no conversion.
        parcel.writeString(subscriptionEnrollmentFee)
        parcel.writeString(subscriptionMonthlyFee)
        parcel.writeString(termsAndConditions)
        if (thirdPartyEmailNotify != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (thirdPartyEmailNotify) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (upgradeOfferIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (upgradeOfferIndicator) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // This is the last value in the layout. Any property added to the class must be written
        // and read at the same position on both sides.
        parcel.writeString(vipPhoneNumber)
    }

    // Rebuilds an instance by consuming the parcel in the same sequence that writeToParcel
    // produced. Named arguments are evaluated in source order, so the order of arguments below is
    // the read order.
    class Creator : Parcelable.Creator<GboRentalContractDetails> {
        override fun createFromParcel(parcel: Parcel): GboRentalContractDetails {
            // Each `if (parcel.readInt() != 0) ... else null` reads a presence flag and then reads
            // the value only when the flag is set, mirroring the write side. For example, [1, 0]
            // yields false and [0] yields null, consuming one int.
            return GboRentalContractDetails(
                additionalInfoBeforeRates = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                additionalInformation = List(parcel.readInt()) {
                    // List(size) runs this lambda once per index in order, so each call consumes
                    // exactly one element. A size of 0 reads nothing.
                    GboRentalAdditionalInfo.CREATOR.createFromParcel(parcel)
                },
                allowAccountRemovalIndicator = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                allowOneWay = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                authenticationType = if (parcel.readInt() != 0) AuthenticationType.valueOf(parcel.readString()!!) else null,
                contractAcceptsBilling = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                contractBillingAccount = parcel.readString(),
                contractDescription = parcel.readString(),
                contractHasAdditionalBenefits = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                contractImage = parcel.readParcelable(GboRentalContractDetails::class.java.classLoader),
                contractName = parcel.readString(),
                contractNumber = parcel.readString(),
                contractShortDescription = parcel.readString(),
                contractSubType = if (parcel.readInt() != 0) ContractSubType.valueOf(parcel.readString()!!) else null,
                contractType = if (parcel.readInt() != 0) ContractType.valueOf(parcel.readString()!!) else null,
                contractUrl = parcel.readString(),
                contractWelcomeMessage = parcel.readString(),
                customLinks = List(parcel.readInt()) {
                    // Elements are read back with GboRentalCustomLink.CREATOR, matching the inline
                    // writes made by customLink.writeToParcel.
                    GboRentalCustomLink.CREATOR.createFromParcel(parcel)
                },
                defaultLoyaltyContract = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                disableMembershipPrograms = parcel.createStringArrayList()!!,
                emailOptIn = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                frequentFlyerEligibleIndicator = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                iataNumber = parcel.readString(),
                loyaltySignUpEligible = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                marketingMessageIndicator = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                maskContractBillingAccount = parcel.readString(),
                mobDescriptions = parcel.createStringArrayList()!!,
                mobShortDescriptions = parcel.createStringArrayList()!!,
                nonEnrichedContractName = parcel.readString(),
                promotionImage = parcel.readParcelable(GboRentalContractDetails::class.java.classLoader),
                restrictions = if (parcel.readInt() != 0) GboRentalRestrictions.CREATOR.createFromParcel(parcel) else null,
                specialAccountMessage = if (parcel.readInt() != 0) GboRentalSpecialAccountMessage.CREATOR.createFromParcel(parcel) else null,
                subType = if (parcel.readInt() != 0) SubType.valueOf(parcel.readString()!!) else null,
                subscriptionEnrollmentFee = parcel.readString(),
                subscriptionMonthlyFee = parcel.readString(),
                termsAndConditions = parcel.readString(),
                thirdPartyEmailNotify = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                upgradeOfferIndicator = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                vipPhoneNumber = parcel.readString()
            )
        }

        /**
         * Gives Android a typed array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<GboRentalContractDetails?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field on the class, which is where Android looks for a
    // Parcelable's creator.
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
