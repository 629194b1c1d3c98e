/*
 * Holds one country's location settings: URLs, phone numbers, units, feature flags, prepay texts
 * and which identity and address fields a booking asks for. It is filled from JSON through Gson,
 * using the SerializedName values on its nested enums, and is passed between Android components as
 * a Parcelable. writeToParcel writes every field in declaration order, and the private Parcel
 * constructor, reached only through CREATOR.createFromParcel, reads them back in exactly that
 * order. Parcel stores no field names, so the two sequences must stay aligned value for value, and
 * any added, removed or reordered field has to change both in the same place.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking tools from renaming or removing the class, so Gson can still match JSON
 * keys to these property names by reflection. Every scalar property defaults to null to mean "not
 * sent". The four string lists and the phone list default to empty lists, so they are never null
 * when built through this constructor.
 */
@Keep
data class  GboLocationCountryContent(
    val alamoUrl: String? = null,
    val appRateMyRideDeeplinkTemplate: String? = null,
    val averageFuelCost: String? = null,
    val baseUrl: String? = null,
    val cargoVan: String? = null,
    val code: String? = null,
    val countryRegion: String? = null,
    val countrySubDivisionType: CountrySubDivisionType? = null,
    val currency: String? = null,
    val currencyConversionDisclaimerText: String? = null,
    val defaultEmailOptIn: Boolean? = null,
    val defaultMobileDomainUrl: String? = null,
    val defaultTravelAdviserWebDomainUrl: String? = null,
    val defaultWebDomainUrl: String? = null,
    val disableEditLinkForIncludedProtectionPackages: Boolean? = null,
    val disableOneWayRental: Boolean? = null,
    val disableProtectionProducts: Boolean? = null,
    val distanceUnit: String? = null,
    val distanceUnitOfMeasure: String? = null,
    val dnrPhoneNumber: String? = null,
    val emeraldClubPhoneNumber: String? = null,
    val enableAsBookingCountry: Boolean? = null,
    val enableAsIssuingCountry: Boolean? = null,
    val enableAsLaccountry: Boolean? = null,
    val enableAsMobileBookingCountry: Boolean? = null,
    val enableAsSubscriptionEnrollmentCountry: Boolean? = null,
    val enableCountrySubDivision: Boolean? = null,
    val enableEplusOnewayRedemption: Boolean? = null,
    val enableOneClickReservation: Boolean? = null,
    val enableRateMyRide: Boolean? = null,
    val enableRedemption: Boolean? = null,
    val enableVatdisclaimer: Boolean? = null,
    val europeanAddressFlag: Boolean? = null,
    val forwardUrl: String? = null,
    val fuelUnitOfMeasure: String? = null,
    val houseNumber: HouseNumber? = null,
    val id: Id? = null,
    val issuingAuthorityName: String? = null,
    val legacyWebDomainUrl: String? = null,
    val licenseCountrySubdivisionRequired: Boolean? = null,
    val licenseExpiryDate: LicenseExpiryDate? = null,
    val licenseIssueDate: LicenseIssueDate? = null,
    val licenseIssuedBy: LicenseIssuedBy? = null,
    val licenseIssuingAuthorityRequired: Boolean? = null,
    val licenseeName: String? = null,
    val name: String? = null,
    val nationalId: NationalId? = null,
    val nationalUrl: String? = null,
    val passport: Passport? = null,
    val phoneNumberFormat: String? = null,
    val pickupTruck: String? = null,
    val placeHolderText: String? = null,
    val placeOfBirth: PlaceOfBirth? = null,
    val postalCodeType: PostalCodeType? = null,
    val prepay3DsecurityEnabledForMobile: Boolean? = null,
    val prepay3DsecurityEnabledForWeb: Boolean? = null,
    val prepayAdvanceCancellationMessage: String? = null,
    val prepayCancellationMessage: String? = null,
    val prepayCancellationPolicies: List<String> = mutableListOf(),
    val prepayRefundPolicies: List<String> = mutableListOf(),
    val prepayTransactionDescription: String? = null,
    val redirectUrl: String? = null,
    val reimbursementCost: String? = null,
    val rentalChecklists: List<String> = mutableListOf(),
    val rentalPurposeBusiness: String? = null,
    val rentalPurposePersonal: String? = null,
    val requiresTaxId: Boolean? = null,
    val requiresWatermark: Boolean? = null,
    val showAll: String? = null,
    val showCountryCode: Boolean? = null,
    val streetAddressTwo: StreetAddressTwo? = null,
    val supportAnswersUrl: String? = null,
    val supportPhoneNumbers: List<GboLocationPhone> = mutableListOf(),
    val supportSendMessageUrl: String? = null,
    val supportedLocales: List<String> = mutableListOf(),
    val termsAndConditionsDocumentPath: String? = null,
    val truckUrl: String? = null,
    val vatDisclaimerText: String? = null,
    val vehicleTransmissionPreference: String? = null,
) : Parcelable {
// Reads the fields in the same order writeToParcel writes them.
private constructor(parcel: Parcel) : this(
    alamoUrl = parcel.readString(),
    appRateMyRideDeeplinkTemplate = parcel.readString(),
    averageFuelCost = parcel.readString(),
    baseUrl = parcel.readString(),
    cargoVan = parcel.readString(),
    code = parcel.readString(),
    countryRegion = parcel.readString(),
    countrySubDivisionType = if (parcel.readInt() != 0) CountrySubDivisionType.valueOf(parcel.readString()!!) else null,
    currency = parcel.readString(),
    currencyConversionDisclaimerText = parcel.readString(),
    defaultEmailOptIn = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    defaultMobileDomainUrl = parcel.readString(),
    defaultTravelAdviserWebDomainUrl = parcel.readString(),
    defaultWebDomainUrl = parcel.readString(),
    disableEditLinkForIncludedProtectionPackages = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    disableOneWayRental = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    disableProtectionProducts = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    distanceUnit = parcel.readString(),
    distanceUnitOfMeasure = parcel.readString(),
    dnrPhoneNumber = parcel.readString(),
    emeraldClubPhoneNumber = parcel.readString(),
    enableAsBookingCountry = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    enableAsIssuingCountry = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    enableAsLaccountry = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    enableAsMobileBookingCountry = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    enableAsSubscriptionEnrollmentCountry = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    enableCountrySubDivision = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    enableEplusOnewayRedemption = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    enableOneClickReservation = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    enableRateMyRide = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    enableRedemption = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    enableVatdisclaimer = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    europeanAddressFlag = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    forwardUrl = parcel.readString(),
    fuelUnitOfMeasure = parcel.readString(),
    houseNumber = if (parcel.readInt() != 0) HouseNumber.valueOf(parcel.readString()!!) else null,
    id = if (parcel.readInt() != 0) Id.valueOf(parcel.readString()!!) else null,
    issuingAuthorityName = parcel.readString(),
    legacyWebDomainUrl = parcel.readString(),
    licenseCountrySubdivisionRequired = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    licenseExpiryDate = if (parcel.readInt() != 0) LicenseExpiryDate.valueOf(parcel.readString()!!) else null,
    licenseIssueDate = if (parcel.readInt() != 0) LicenseIssueDate.valueOf(parcel.readString()!!) else null,
    licenseIssuedBy = if (parcel.readInt() != 0) LicenseIssuedBy.valueOf(parcel.readString()!!) else null,
    licenseIssuingAuthorityRequired = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    licenseeName = parcel.readString(),
    name = parcel.readString(),
    nationalId = if (parcel.readInt() != 0) NationalId.valueOf(parcel.readString()!!) else null,
    nationalUrl = parcel.readString(),
    passport = if (parcel.readInt() != 0) Passport.valueOf(parcel.readString()!!) else null,
    phoneNumberFormat = parcel.readString(),
    pickupTruck = parcel.readString(),
    placeHolderText = parcel.readString(),
    placeOfBirth = if (parcel.readInt() != 0) PlaceOfBirth.valueOf(parcel.readString()!!) else null,
    postalCodeType = if (parcel.readInt() != 0) PostalCodeType.valueOf(parcel.readString()!!) else null,
    prepay3DsecurityEnabledForMobile = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    prepay3DsecurityEnabledForWeb = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    prepayAdvanceCancellationMessage = parcel.readString(),
    prepayCancellationMessage = parcel.readString(),
    prepayCancellationPolicies = parcel.createStringArrayList()!!,
    prepayRefundPolicies = parcel.createStringArrayList()!!,
    prepayTransactionDescription = parcel.readString(),
    redirectUrl = parcel.readString(),
    reimbursementCost = parcel.readString(),
    rentalChecklists = parcel.createStringArrayList()!!,
    rentalPurposeBusiness = parcel.readString(),
    rentalPurposePersonal = parcel.readString(),
    requiresTaxId = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    requiresWatermark = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    showAll = parcel.readString(),
    showCountryCode = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    streetAddressTwo = if (parcel.readInt() != 0) StreetAddressTwo.valueOf(parcel.readString()!!) else null,
    supportAnswersUrl = parcel.readString(),
    supportPhoneNumbers = mutableListOf<GboLocationPhone>().apply {
        // Reads the element count that writeToParcel wrote with writeInt before the phones. A
        // count of 0 gives an empty list, and repeat runs no iterations for a negative count.
        repeat(parcel.readInt()) {
            // Each phone is rebuilt by GboLocationPhone's own CREATOR. It must consume exactly the
            // values that GboLocationPhone.writeToParcel produced, or every field read after this
            // list shifts.
            add(
                GboLocationPhone.CREATOR.createFromParcel(
                    parcel
                )
            )
        }
    },
    supportSendMessageUrl = parcel.readString(),
    supportedLocales = parcel.createStringArrayList()!!,
    termsAndConditionsDocumentPath = parcel.readString(),
    truckUrl = parcel.readString(),
    vatDisclaimerText = parcel.readString(),
    vehicleTransmissionPreference = parcel.readString(),
    ) {
}

// One of several nested three-state enums that state, for a single form field, whether the country
// requires it, allows it or does not offer it.
@Keep
enum class StreetAddressTwo {
    /**
     * The SerializedName strings match the constant names, so the spelling in JSON and the name
     * written to a Parcel are the same. Renaming a constant changes both at once.
     */
    @SerializedName("MANDATORY") MANDATORY, @SerializedName("OPTIONAL") OPTIONAL, @SerializedName(
        "UNSUPPORTED"
    ) UNSUPPORTED,
}

// Tells which kind of postal code the country uses.
@Keep
enum class PostalCodeType {
    /**
     * Parcel reading turns the written name back into a constant with valueOf. For example,
     * ZIP_CODE is written as the string "ZIP_CODE" and restored by
     * PostalCodeType.valueOf("ZIP_CODE"). A name with no matching constant makes valueOf throw
     * IllegalArgumentException.
     */
    @SerializedName("ZIP_CODE") ZIP_CODE, @SerializedName("POSTAL_CODE") POSTAL_CODE,
}

// Same three-state rule, here for place of birth.
@Keep
enum class PlaceOfBirth {
    @SerializedName("MANDATORY") MANDATORY, @SerializedName("OPTIONAL") OPTIONAL, @SerializedName(
        "UNSUPPORTED"
    ) UNSUPPORTED,
}

// Same three-state rule, here for passport details.
@Keep
enum class Passport {
    @SerializedName("MANDATORY") MANDATORY, @SerializedName("OPTIONAL") OPTIONAL, @SerializedName(
        "UNSUPPORTED"
    ) UNSUPPORTED,
}

// Same three-state rule, here for a national identity number.
@Keep
enum class NationalId {
    @SerializedName("MANDATORY") MANDATORY, @SerializedName("OPTIONAL") OPTIONAL, @SerializedName(
        "UNSUPPORTED"
    ) UNSUPPORTED,
}

// Same three-state rule, here for the license issuer.
@Keep
enum class LicenseIssuedBy {
    @SerializedName("MANDATORY") MANDATORY, @SerializedName("OPTIONAL") OPTIONAL, @SerializedName(
        "UNSUPPORTED"
    ) UNSUPPORTED,
}

// Same three-state rule, here for the license issue date.
@Keep
enum class LicenseIssueDate {
    @SerializedName("MANDATORY") MANDATORY, @SerializedName("OPTIONAL") OPTIONAL, @SerializedName(
        "UNSUPPORTED"
    ) UNSUPPORTED,
}

// Same three-state rule, here for the license expiry date.
@Keep
enum class LicenseExpiryDate {
    @SerializedName("MANDATORY") MANDATORY, @SerializedName("OPTIONAL") OPTIONAL, @SerializedName(
        "UNSUPPORTED"
    ) UNSUPPORTED,
}

// Same three-state rule as the other requirement enums. The name Id is kept as it stands.
@Keep
enum class Id {
    @SerializedName("MANDATORY") MANDATORY, @SerializedName("OPTIONAL") OPTIONAL, @SerializedName(
        "UNSUPPORTED"
    ) UNSUPPORTED,
}

// Same three-state rule, here for the house number in an address.
@Keep
enum class HouseNumber {
    @SerializedName("MANDATORY") MANDATORY, @SerializedName("OPTIONAL") OPTIONAL, @SerializedName(
        "UNSUPPORTED"
    ) UNSUPPORTED,
}

// The kind of subdivision (state, province or county) that the country's addresses use. It is
// parceled by name like the other enums.
@Keep
enum class CountrySubDivisionType {
    @SerializedName("STATE") STATE, @SerializedName("PROVINCE") PROVINCE, @SerializedName("COUNTY") COUNTY,
}

// Writes one value or one group of values per field, in declaration order. The private constructor
// depends on that order. The flags argument is not used for any field here.
override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
) {
    // Plain strings go straight to writeString, which records null itself, so they need no
    // presence flag and are read back with readString.
    parcel.writeString(alamoUrl)
    parcel.writeString(appRateMyRideDeeplinkTemplate)
    parcel.writeString(averageFuelCost)
    parcel.writeString(baseUrl)
    parcel.writeString(cargoVan)
    parcel.writeString(code)
    parcel.writeString(countryRegion)
    // An enum is written as a presence int: 1 followed by the constant's name, or just 0 for null.
    // The reader checks that int before it calls readString and valueOf.
    if (countrySubDivisionType != null) {
        parcel.writeInt(1)
        parcel.writeString(countrySubDivisionType!!.name)
    } else{
        parcel.writeInt(0)
    }
    parcel.writeString(currency)
    parcel.writeString(currencyConversionDisclaimerText)
    // A nullable Boolean takes one or two ints. Null writes 0. A value writes 1 and then 1 or 0.
    // For example, false writes 1, 0, and the reader sees 1 != 0, then reads 0 != 0 and gets
    // false. Null writes only 0, so the reader skips the second read.
    if (defaultEmailOptIn != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (defaultEmailOptIn) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    parcel.writeString(defaultMobileDomainUrl)
    parcel.writeString(defaultTravelAdviserWebDomainUrl)
    parcel.writeString(defaultWebDomainUrl)
    // The next three flags use the same presence-then-value encoding, one after another.
    if (disableEditLinkForIncludedProtectionPackages != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (disableEditLinkForIncludedProtectionPackages) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (disableOneWayRental != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (disableOneWayRental) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (disableProtectionProducts != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (disableProtectionProducts) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    // Four plain strings come before the run of enable flags.
    parcel.writeString(distanceUnit)
    parcel.writeString(distanceUnitOfMeasure)
    parcel.writeString(dnrPhoneNumber)
    parcel.writeString(emeraldClubPhoneNumber)
    // Each enable flag below uses the Boolean encoding with its own presence int. Skipping one
    // block would shift every read that follows it.
    if (enableAsBookingCountry != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (enableAsBookingCountry) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (enableAsIssuingCountry != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (enableAsIssuingCountry) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (enableAsLaccountry != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (enableAsLaccountry) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (enableAsMobileBookingCountry != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (enableAsMobileBookingCountry) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (enableAsSubscriptionEnrollmentCountry != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (enableAsSubscriptionEnrollmentCountry) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (enableCountrySubDivision != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (enableCountrySubDivision) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (enableEplusOnewayRedemption != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (enableEplusOnewayRedemption) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (enableOneClickReservation != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (enableOneClickReservation) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (enableRateMyRide != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (enableRateMyRide) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (enableRedemption != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (enableRedemption) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (enableVatdisclaimer != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (enableVatdisclaimer) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (europeanAddressFlag != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (europeanAddressFlag) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    // Two strings, then the houseNumber and id enums, each written as a presence int plus a name.
    parcel.writeString(forwardUrl)
    parcel.writeString(fuelUnitOfMeasure)
    if (houseNumber != null) {
        parcel.writeInt(1)
        parcel.writeString(houseNumber!!.name)
    } else{
        parcel.writeInt(0)
    }
    if (id != null) {
        parcel.writeInt(1)
        parcel.writeString(id!!.name)
    } else{
        parcel.writeInt(0)
    }
    parcel.writeString(issuingAuthorityName)
    parcel.writeString(legacyWebDomainUrl)
    // This Boolean sits between the string fields and the three license enums. Its position must
    // match the constructor.
    if (licenseCountrySubdivisionRequired != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (licenseCountrySubdivisionRequired) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    // The three license requirement enums are written in the same order the constructor reads
    // them: expiry date, issue date, issued by.
    if (licenseExpiryDate != null) {
        parcel.writeInt(1)
        parcel.writeString(licenseExpiryDate!!.name)
    } else{
        parcel.writeInt(0)
    }
    if (licenseIssueDate != null) {
        parcel.writeInt(1)
        parcel.writeString(licenseIssueDate!!.name)
    } else{
        parcel.writeInt(0)
    }
    if (licenseIssuedBy != null) {
        parcel.writeInt(1)
        parcel.writeString(licenseIssuedBy!!.name)
    } else{
        parcel.writeInt(0)
    }
    if (licenseIssuingAuthorityRequired != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (licenseIssuingAuthorityRequired) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    // These two strings separate the license flags from the nationalId enum.
    parcel.writeString(licenseeName)
    parcel.writeString(name)
    if (nationalId != null) {
        parcel.writeInt(1)
        parcel.writeString(nationalId!!.name)
    } else{
        parcel.writeInt(0)
    }
    parcel.writeString(nationalUrl)
    // The passport enum is written between nationalUrl and phoneNumberFormat.
    if (passport != null) {
        parcel.writeInt(1)
        parcel.writeString(passport!!.name)
    } else{
        parcel.writeInt(0)
    }
    parcel.writeString(phoneNumberFormat)
    parcel.writeString(pickupTruck)
    parcel.writeString(placeHolderText)
    // placeOfBirth and postalCodeType follow three plain strings.
    if (placeOfBirth != null) {
        parcel.writeInt(1)
        parcel.writeString(placeOfBirth!!.name)
    } else{
        parcel.writeInt(0)
    }
    if (postalCodeType != null) {
        parcel.writeInt(1)
        parcel.writeString(postalCodeType!!.name)
    } else{
        parcel.writeInt(0)
    }
    // The two 3-D Secure flags, mobile first and then web, use the Boolean encoding.
    if (prepay3DsecurityEnabledForMobile != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (prepay3DsecurityEnabledForMobile) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (prepay3DsecurityEnabledForWeb != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (prepay3DsecurityEnabledForWeb) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    parcel.writeString(prepayAdvanceCancellationMessage)
    parcel.writeString(prepayCancellationMessage)
    // String lists are written whole with writeStringList and read with createStringArrayList.
    // These fields are non-null, so a list is always written, and the reader's !! relies on that.
    // An empty list round-trips as an empty list.
    parcel.writeStringList(prepayCancellationPolicies)
    parcel.writeStringList(prepayRefundPolicies)
    parcel.writeString(prepayTransactionDescription)
    parcel.writeString(redirectUrl)
    parcel.writeString(reimbursementCost)
    // rentalChecklists is the third string list. It sits between reimbursementCost and the two
    // rental purpose strings.
    parcel.writeStringList(rentalChecklists)
    parcel.writeString(rentalPurposeBusiness)
    parcel.writeString(rentalPurposePersonal)
    // requiresTaxId and requiresWatermark use the Boolean encoding, with the showAll string coming
    // after them.
    if (requiresTaxId != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (requiresTaxId) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (requiresWatermark != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (requiresWatermark) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    parcel.writeString(showAll)
    // showCountryCode is a Boolean. streetAddressTwo after it is an enum with a presence int.
    if (showCountryCode != null) {
        parcel.writeInt(1)
        parcel.writeInt(if (showCountryCode) 1 else 0)
    } else{
        parcel.writeInt(0)
    }
    if (streetAddressTwo != null) {
        parcel.writeInt(1)
        parcel.writeString(streetAddressTwo!!.name)
    } else{
        parcel.writeInt(0)
    }
    parcel.writeString(supportAnswersUrl)
    // The size goes first so the reader knows how many phone entries to rebuild. With two phones,
    // for example, this writes 2 and then the two entries back to back.
    parcel.writeInt(supportPhoneNumbers.size)
    // Each phone writes itself with flags 0. The layout of each entry belongs to GboLocationPhone.
    supportPhoneNumbers.forEach { supportPhoneNumber ->
        supportPhoneNumber.writeToParcel(
            parcel,
            0
        )
    }
    // The last six values: a string, the supportedLocales list and four strings, in the order the
    // constructor's final arguments read them.
    parcel.writeString(supportSendMessageUrl)
    parcel.writeStringList(supportedLocales)
    parcel.writeString(termsAndConditionsDocumentPath)
    parcel.writeString(truckUrl)
    parcel.writeString(vatDisclaimerText)
    parcel.writeString(vehicleTransmissionPreference)
}

// Returns 0 because no field puts file descriptors or other special objects into the Parcel.
override fun describeContents(): Int {
    return 0
}

// The Parcelable contract needs a static CREATOR. Naming the companion object CREATOR gives the
// class that static field.
companion object CREATOR : Parcelable.Creator<GboLocationCountryContent> {
    /**
     * This is the only path to the private Parcel constructor, which does all the field reads.
     */
    override fun createFromParcel(parcel: Parcel): GboLocationCountryContent {
        return GboLocationCountryContent(parcel)
    }

    /**
     * Returns an array of nulls of the requested size for the caller to fill. A size of 0 gives an
     * empty array.
     */
    override fun newArray(size: Int): Array<GboLocationCountryContent?> {
        return arrayOfNulls(size)
    }
}
}
