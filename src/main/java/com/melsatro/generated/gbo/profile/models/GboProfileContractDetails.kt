/*
 * Holds a profile contract's settings and content, and lets Android rebuild it from a Parcel when
 * it is passed between components. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, so any field added, removed or reordered must change in both places
 * together. Nullable booleans, the two enums and the restrictions and special-account-message
 * objects are written as a presence int followed by the value. Lists are written as a count
 * followed by their elements, and strings and images use Parcel's own null handling. The nested
 * enums map JSON values to constants through Gson's SerializedName.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails
import com.google.gson.annotations.SerializedName

/**
 * List properties default to empty lists and all other properties default to null. Because the
 * lists are non-null, writeToParcel always writes a count or a string list for them, and the
 * reader depends on that.
 */
@Keep
data class GboProfileContractDetails(
  val additionalInfoBeforeRates: Boolean? = null,
  val additionalInformation: List<GboProfileAdditionalInfo> = ArrayList(),
  val allowAccountRemovalIndicator: Boolean? = null,
  val allowOneWay: Boolean? = null,
  val authenticationType: AuthenticationType? = null,
  val billingNumberRequired: Boolean? = null,
  val contractAcceptsBilling: Boolean? = null,
  val contractBillingAccount: String? = null,
  val contractDescription: String? = null,
  val contractHasAdditionalBenefits: Boolean? = null,
  val contractImage: GBOImageDetails? = null,
  val contractName: String? = null,
  val contractNumber: String? = null,
  val contractShortDescription: String? = null,
  val contractType: ContractType? = null,
  val contractUrl: String? = null,
  val contractWelcomeMessage: String? = null,
  val customLinks: List<GboProfileCustomLink> = ArrayList(),
  val disableMembershipPrograms: List<String> = ArrayList(),
  val frequentFlyerEligibleIndicator: Boolean? = null,
  val loyaltyCreditEligible: Boolean? = null,
  val loyaltySignUpEligible: Boolean? = null,
  val marketingMessageIndicator: Boolean? = null,
  val mobDescriptions: List<String> = ArrayList(),
  val mobShortDescriptions: List<String> = ArrayList(),
  val nonEnrichedContractName: String? = null,
  val promotionImage: GBOImageDetails? = null,
  val restrictions: GboProfileRestrictions? = null,
  val specialAccountMessage: GboProfileSpecialAccountMessage? = null,
  val termsAndConditions: String? = null,
  val thirdPartyEmailNotify: Boolean? = null,
  val upgradeOfferIndicator: Boolean? = null,
  val vipPhoneNumber: String? = null
) : Parcelable {
    // Nullable booleans, enums and nested objects are preceded by a presence flag
    constructor(parcel: Parcel) : this(
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      mutableListOf<GboProfileAdditionalInfo>().apply {
          // The element count written by writeToParcel says how many records follow, so a count of
          // 0 gives an empty list. For example, a count of 2 is followed by two records, each read
          // by the element's CREATOR.
          repeat(parcel.readInt()) {
              // Each element reads exactly the bytes its own writeToParcel wrote with flags 0, so
              // the next field starts where the element ends.
              add(GboProfileAdditionalInfo.CREATOR.createFromParcel(parcel) as GboProfileAdditionalInfo)
          }
      },
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      parcel.readInt().let { if (it != 0) AuthenticationType.valueOf(parcel.readString()!!) else null },
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      parcel.readString(),
      parcel.readString(),
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      parcel.readParcelable(GboProfileContractDetails::class.java.classLoader),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readInt().let { if (it != 0) ContractType.valueOf(parcel.readString()!!) else null },
      parcel.readString(),
      parcel.readString(),
      mutableListOf<GboProfileCustomLink>().apply {
          repeat(parcel.readInt()) {
              add(GboProfileCustomLink.CREATOR.createFromParcel(parcel) as GboProfileCustomLink)
          }
      },
      parcel.createStringArrayList()!!,
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      parcel.createStringArrayList()!!,
      parcel.createStringArrayList()!!,
      parcel.readString(),
      parcel.readParcelable(GboProfileContractDetails::class.java.classLoader),
      parcel.readInt().let {
          // A flag of 1 means the object's own fields follow inline. A flag of 0 means nothing
          // follows and the value is null.
          if (it != 0) GboProfileRestrictions.CREATOR.createFromParcel(parcel) as GboProfileRestrictions else null
      },
      parcel.readInt().let {
          if (it != 0) GboProfileSpecialAccountMessage.CREATOR.createFromParcel(parcel) as GboProfileSpecialAccountMessage else null
      },
      parcel.readString(),
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
      parcel.readString()
    ) {
    }


    // Each nullable Boolean becomes one or two ints. For example, false writes 1 then 0, true
    // writes 1 then 1, and null writes a single 0. The reader reads the flag first and only reads
    // the second int when the flag is non-zero.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (additionalInfoBeforeRates != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (additionalInfoBeforeRates) 1 else 0)
        } else parcel.writeInt(0)
        // The size goes first so the reader's repeat knows how many element records to consume.
        parcel.writeInt(additionalInformation.size)
        additionalInformation.forEach { it.writeToParcel(parcel, 0) }
        if (allowAccountRemovalIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (allowAccountRemovalIndicator) 1 else 0)
        } else parcel.writeInt(0)
        if (allowOneWay != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (allowOneWay) 1 else 0)
        } else parcel.writeInt(0)
        // Enums are stored by constant name and rebuilt with valueOf. valueOf throws
        // IllegalArgumentException if the name has no matching constant, so renaming a constant
        // changes what can be read back.
        if (authenticationType != null) {
            parcel.writeInt(1)
            parcel.writeString(authenticationType.name)
        } else parcel.writeInt(0)
        if (billingNumberRequired != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (billingNumberRequired) 1 else 0)
        } else parcel.writeInt(0)
        if (contractAcceptsBilling != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (contractAcceptsBilling) 1 else 0)
        } else parcel.writeInt(0)
        // writeString accepts null directly, and readString returns it, so plain strings need no
        // presence flag.
        parcel.writeString(contractBillingAccount)
        parcel.writeString(contractDescription)
        if (contractHasAdditionalBenefits != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (contractHasAdditionalBenefits) 1 else 0)
        } else parcel.writeInt(0)
        // writeParcelable records the object's class as well as its content, which is why the
        // reader passes a class loader to readParcelable. A null image is handled by Parcel
        // itself.
        parcel.writeParcelable(contractImage, flags)
        parcel.writeString(contractName)
        parcel.writeString(contractNumber)
        parcel.writeString(contractShortDescription)
        if (contractType != null) {
            parcel.writeInt(1)
            parcel.writeString(contractType.name)
        } else parcel.writeInt(0)
        parcel.writeString(contractUrl)
        parcel.writeString(contractWelcomeMessage)
        parcel.writeInt(customLinks.size)
        customLinks.forEach { it.writeToParcel(parcel, 0) }
        // Written with writeStringList and read with createStringArrayList. The property is never
        // null, so the reader's non-null assertion holds for parcels produced here.
        parcel.writeStringList(disableMembershipPrograms)
        if (frequentFlyerEligibleIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (frequentFlyerEligibleIndicator) 1 else 0)
        } else parcel.writeInt(0)
        if (loyaltyCreditEligible != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (loyaltyCreditEligible) 1 else 0)
        } else parcel.writeInt(0)
        if (loyaltySignUpEligible != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (loyaltySignUpEligible) 1 else 0)
        } else parcel.writeInt(0)
        if (marketingMessageIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (marketingMessageIndicator) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeStringList(mobDescriptions)
        parcel.writeStringList(mobShortDescriptions)
        parcel.writeString(nonEnrichedContractName)
        parcel.writeParcelable(promotionImage, flags)
        // Unlike the images, the nested object is written inline with its own writeToParcel,
        // behind a presence flag.
        if (restrictions != null) {
            parcel.writeInt(1)
            restrictions.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (specialAccountMessage != null) {
            parcel.writeInt(1)
            specialAccountMessage.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(termsAndConditions)
        if (thirdPartyEmailNotify != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (thirdPartyEmailNotify) 1 else 0)
        } else parcel.writeInt(0)
        if (upgradeOfferIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (upgradeOfferIndicator) 1 else 0)
        } else parcel.writeInt(0)
        // This is the last value written, and it matches the last readString in the constructor.
        parcel.writeString(vipPhoneNumber)
    }

    // Returning 0 sets no special-content flags for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static CREATOR to rebuild the object, and a companion object named
    // CREATOR provides it. createFromParcel simply delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<GboProfileContractDetails> {
        override fun createFromParcel(parcel: Parcel): GboProfileContractDetails {
            return GboProfileContractDetails(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GboProfileContractDetails?> {
            return arrayOfNulls(size)
        }
    }

    // For Gson, the JSON values AUTH_NONE, AUTH_LOYALTY and AUTH_PIN map to NONE, LOYALTY and PIN.
    // Parceling stores the constant name, such as NONE, and not the JSON value.
    @Keep
    enum class AuthenticationType {
        @SerializedName("AUTH_NONE") NONE,
        @SerializedName("AUTH_LOYALTY") LOYALTY,
        @SerializedName("AUTH_PIN") PIN
    }

    // The JSON values match the constant names here, so JSON and parceled data use the same text.
    @Keep
    enum class ContractType {
        @SerializedName("CORPORATE") CORPORATE,
        @SerializedName("PROMOTION") PROMOTION
    }
}
