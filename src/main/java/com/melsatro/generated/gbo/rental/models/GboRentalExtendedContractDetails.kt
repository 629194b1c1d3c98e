/*
 * Holds a flat record of contract fields as an immutable value and implements Parcelable by hand
 * so that instances can travel between Android components. writeToParcel writes every field in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order. Parcel has
 * no field names, so the two methods must change together: adding, dropping or reordering a field
 * on one side shifts every later read on the other. Nullable booleans, enums and nested objects
 * carry a presence int, strings rely on Parcel's own null handling, and lists of nested types are
 * written as a count followed by each element.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOImageDetails
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalExtendedContractDetails(
    val additionalInfoBeforeRates: Boolean? = null,
    val additionalInformation: List<GboRentalAdditionalInfo> = ArrayList(),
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
    val customLinks: List<GboRentalCustomLink> = ArrayList(),
    val defaultLoyaltyContract: Boolean? = null,
    val disableMembershipPrograms: List<String> = ArrayList(),
    val emailOptIn: Boolean? = null,
    val frequentFlyerEligibleIndicator: Boolean? = null,
    val iataNumber: String? = null,
    val loyaltySignUpEligible: Boolean? = null,
    val marketingMessageIndicator: Boolean? = null,
    val maskContractBillingAccount: String? = null,
    val mobDescriptions: List<String> = ArrayList(),
    val mobShortDescriptions: List<String> = ArrayList(),
    val nonEnrichedContractName: String? = null,
    val policies: List<GboRentalPolicy> = ArrayList(),
    val promotionImage: GBOImageDetails? = null,
    val restrictions: GboRentalRestrictions? = null,
    val specialAccountMessage: GboRentalSpecialAccountMessage? = null,
    val subType: SubType? = null,
    val subscriptionEnrollmentFee: String? = null,
    val subscriptionMonthlyFee: String? = null,
    val termsAndConditions: String? = null,
    val thirdPartyEmailNotify: Boolean? = null,
    val upgradeOfferIndicator: Boolean? = null,
    val vipPhoneNumber: String? = null,
) : Parcelable {
    // Returns 0 because no property holds a file descriptor, so the parcel needs no special
    // handling flags.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable booleans, enums and nested objects are preceded by an int flag: 1 if a value follows, 0 if null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, false is written as 1 then 0, true as 1 then 1, and null as a single 0. The
        // reader checks the first int and reads the second only when the first is non-zero.
        if (additionalInfoBeforeRates != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (additionalInfoBeforeRates) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The count comes first so that the reader can build the list with List(count), calling
        // the element CREATOR once per entry. Each element writes itself directly, with no class
        // name and no null marker, which works because the list type does not allow null elements.
        parcel.writeInt(additionalInformation.size)
        for (info in additionalInformation) {
            info.writeToParcel(parcel, 0)
        }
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
        if (authenticationType != null) {
            parcel.writeInt(1)
            // The constant's name is written rather than its ordinal, so reordering the constants
            // does not change the parcel. The reader passes this name to valueOf, which throws if
            // no constant with that name exists. The @SerializedName strings play no part here.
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
        // writeString and readString carry null themselves, so String? fields need no presence
        // flag.
        parcel.writeString(contractBillingAccount)
        parcel.writeString(contractDescription)
        if (contractHasAdditionalBenefits != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (contractHasAdditionalBenefits) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // writeParcelable stores the object's class name with its contents, or a null marker. On
        // the read side, readParcelable uses this class's class loader to find that type. The two
        // image fields pass the caller's flags through, while the other nested objects receive 0.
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
        parcel.writeInt(customLinks.size)
        for (link in customLinks) {
            link.writeToParcel(parcel, 0)
        }
        if (defaultLoyaltyContract != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultLoyaltyContract) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // writeStringList writes a count and then each string. On the read side,
        // createStringArrayList rebuilds the list, and the !! there holds because this property is
        // never null.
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
        // Policies follow the same count-then-elements layout as additionalInformation and
        // customLinks.
        parcel.writeInt(policies.size)
        for (policy in policies) {
            policy.writeToParcel(parcel, 0)
        }
        parcel.writeParcelable(promotionImage, flags)
        // Unlike the images, restrictions is written with a presence flag and its own
        // writeToParcel, without a class name. The reader therefore calls
        // GboRentalRestrictions.CREATOR directly and must match this exact type.
        if (restrictions != null) {
            parcel.writeInt(1)
            restrictions.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The flag is read first, and the nested CREATOR is invoked only when the flag is
        // non-zero.
        if (specialAccountMessage != null) {
            parcel.writeInt(1)
            specialAccountMessage.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (subType != null) {
            parcel.writeInt(1)
            parcel.writeString(subType.name)
        } else {
            parcel.writeInt(0)
        }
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
        // This is the last value written, so createFromParcel must also end with this read, or
        // later data in the parcel would be misread.
        parcel.writeString(vipPhoneNumber)
    }

    // @SerializedName maps serialized strings to constants, for example "AUTH_PIN" to PIN. Parcels
    // use the constant name instead, so the two forms differ.
    @Keep
    enum class AuthenticationType {
        @SerializedName("AUTH_NONE")
        NONE,

        @SerializedName("AUTH_LOYALTY")
        LOYALTY,

        @SerializedName("AUTH_PIN")
        PIN,

    }

    // Here each serialized string is identical to its constant's name.
    @Keep
    enum class ContractType {
        @SerializedName("CORPORATE")
        CORPORATE,

        @SerializedName("PROMOTION")
        PROMOTION,

        @SerializedName("SUBSCRIPTION")
        SUBSCRIPTION,

    }

    // Serialized strings again match the constant names exactly.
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
        TOUR,

    }

    // This enum is separate from ContractSubType. Although both have an LMS constant, they are
    // different types, and a value of one cannot be used for the other.
    @Keep
    enum class SubType {
        @SerializedName("LMS")
        LMS,

        @SerializedName("WKNDSPL")
        WKNDSPL,

    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild Parcelables. Kotlin evaluates named arguments in the order they are written at
    // the call site, not in parameter order, so the arguments below must stay in the same order as
    // the writes.
    companion object CREATOR : Parcelable.Creator<GboRentalExtendedContractDetails> {
        override fun createFromParcel(parcel: Parcel): GboRentalExtendedContractDetails {
            return GboRentalExtendedContractDetails(
                additionalInfoBeforeRates = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                additionalInformation = List(parcel.readInt()) {
                    // The lambda runs once per index in ascending order, so each element reads its
                    // own block of the parcel in turn.
                    GboRentalAdditionalInfo.CREATOR.createFromParcel(parcel) },
                allowAccountRemovalIndicator = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                allowOneWay = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                authenticationType = if (parcel.readInt() != 0)
                    AuthenticationType.valueOf(parcel.readString()!!) else null,
                contractAcceptsBilling = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                contractBillingAccount = parcel.readString(),
                contractDescription = parcel.readString(),
                contractHasAdditionalBenefits = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                contractImage = parcel.readParcelable(GboRentalExtendedContractDetails::class.java.classLoader),
                contractName = parcel.readString(),
                contractNumber = parcel.readString(),
                contractShortDescription = parcel.readString(),
                contractSubType = if (parcel.readInt() != 0) ContractSubType.valueOf(parcel.readString()!!) else null,
                contractType = if (parcel.readInt() != 0) ContractType.valueOf(parcel.readString()!!) else null,
                contractUrl = parcel.readString(),
                contractWelcomeMessage = parcel.readString(),
                customLinks = List(parcel.readInt()) { GboRentalCustomLink.CREATOR.createFromParcel(parcel) },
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
                policies = List(parcel.readInt()) { GboRentalPolicy.CREATOR.createFromParcel(parcel) },
                promotionImage = parcel.readParcelable(GboRentalExtendedContractDetails::class.java.classLoader),
                restrictions = if (parcel.readInt() != 0)
                    GboRentalRestrictions.CREATOR.createFromParcel(parcel) else null,
                specialAccountMessage = if (parcel.readInt() != 0)
                    GboRentalSpecialAccountMessage.CREATOR.createFromParcel(parcel) else null,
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
         * Creates an array of nulls of the requested size, which Parcel uses when it reads arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<GboRentalExtendedContractDetails?> {
            return arrayOfNulls(size)
        }
    }

}
