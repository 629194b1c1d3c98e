/*
 * Holds one rental car class (texts, nullable counts and flags, a category and sub-category, and
 * lists of charges, coupons, features, filters, images and price differences) and lets Android
 * flatten it into a Parcel and rebuild it. writeToParcel appends every property in declaration
 * order, and the nested Creator reads them back in that same order as positional constructor
 * arguments, so the two sequences form one format that must change together. Nullable non-string
 * values are framed by a presence int, lists by a count, and enums by constant name. Gson maps the
 * enums through their SerializedName values, and the companion CREATOR is the entry point Android
 * uses to recreate instances.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails
import com.google.gson.annotations.SerializedName

/**
 * GBO Rental Car Class - vehicle classification with specifications, charges,
 * features and availability information
 */
@Keep
data class GboRentalCarClass(
    val callForAvailabilityPhoneNumber: String? = null,
    val category: GboRentalVehicleCategory? = null, // Vehicle category
    val charges: List<GboRentalCharge> = ArrayList(),
    val code: String? = null,
    val coupons: List<GboRentalCoupon> = ArrayList(),
    val description: String? = null,
    val eplusMaxRedemptionDays: Int? = null,
    val eplusMaxRedemptionDaysReason: EplusMaxRedemptionDaysReason? = null,
    val features: List<GboRentalVehicleFeatureContent> = ArrayList(),
    val featuresShorts: List<GboRentalVehicleFeatureContent> = ArrayList(),
    val filters: List<GboRentalFilter> = ArrayList(),
    val fuelEfficiency: String? = null,
    val guaranteedResCreditCardRequired: Boolean? = null,
    val guaranteedVehicle: Boolean? = null,
    val images: List<GBOImageDetails> = ArrayList(),
    val largeLuggageCapacity: Int? = null, // Large luggage capacity
    val lastModified: String? = null,
    val loyaltyMaxRedemptionDays: Int? = null,
    val loyaltyMaxRedemptionDaysReason: LoyaltyMaxRedemptionDaysReason? = null,
    val luggageCapacity: Int? = null,
    val makeModelOrSimilarText: String? = null,
    val mileageInfo: GboRentalMileageInfo? = null,
    val name: String? = null,
    val peopleCapacity: Int? = null, // Passenger capacity
    val preferredVehicle: Boolean? = null,
    val previouslySelected: Boolean? = null,
    val priceDifferences: List<GboRentalPriceDifference> = ArrayList(),
    val redemptionAvailable: Boolean? = null,
    val redemptionPoints: String? = null,
    val reserveTheAisle: ReserveTheAisle? = null,
    val smallLuggageCapacity: Int? = null, // Small luggage capacity
    val specialityVehicle: Boolean? = null,
    val status: String? = null,
    val subCategory: GboRentalVehicleCategory? = null, // Vehicle sub category
    val termsAndConditions: String? = null,
    val termsAndConditionsRequired: Boolean? = null,
    val truckUrl: String? = null,
    val twoOrFourDoorText: String? = null,
    val upgradeCarClassCode: String? = null,
    val upgradeCarClassName: String? = null,
    val vehicleAttribute: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callForAvailabilityPhoneNumber)
        // A nullable nested object is framed by a presence int: 1 followed by the object's own
        // fields written inline, or a lone 0 for null. The reader at the matching slot checks for
        // non-zero before calling that type's CREATOR, which works only because both sides know
        // which type occupies this slot.
        category?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        // Lists are written as a count and then each element inline. An empty list writes just 0,
        // which the reader's repeat turns back into an empty list.
        parcel.writeInt(charges.size)
        charges.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(code)
        parcel.writeInt(coupons.size)
        coupons.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(description)
        // Example: eplusMaxRedemptionDays = 30 writes the ints 1, 30, while null writes a single
        // 0, so the reader consumes one or two ints depending on the marker.
        eplusMaxRedemptionDays?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Enums are stored by their Kotlin constant name, not their SerializedName value. The
        // reader resolves that name with valueOf, which throws IllegalArgumentException for a name
        // the enum does not contain.
        eplusMaxRedemptionDaysReason?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        parcel.writeInt(features.size)
        features.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(featuresShorts.size)
        featuresShorts.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(filters.size)
        filters.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(fuelEfficiency)
        // Booleans use two ints so that all three states survive: null writes 0, false writes 1, 0
        // and true writes 1, 1. The reader maps the second int back with != 0.
        guaranteedResCreditCardRequired?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        guaranteedVehicle?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeInt(images.size)
        // Unlike the other lists, images use writeParcelable, which also records each element's
        // class name. The reader must therefore use readParcelable with a class loader rather than
        // a known CREATOR.
        images.forEach { parcel.writeParcelable(it, flags) }
        largeLuggageCapacity?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(lastModified)
        loyaltyMaxRedemptionDays?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        loyaltyMaxRedemptionDaysReason?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        luggageCapacity?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(makeModelOrSimilarText)
        mileageInfo?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(name)
        peopleCapacity?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        preferredVehicle?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        previouslySelected?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeInt(priceDifferences.size)
        priceDifferences.forEach { it.writeToParcel(parcel, 0) }
        redemptionAvailable?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(redemptionPoints)
        reserveTheAisle?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        smallLuggageCapacity?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        specialityVehicle?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(status)
        // subCategory has the same type and framing as category but sits much later in the stream.
        // Moving either write without moving its matching read would feed one object's fields into
        // the other's slot.
        subCategory?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(termsAndConditions)
        termsAndConditionsRequired?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(truckUrl)
        parcel.writeString(twoOrFourDoorText)
        parcel.writeString(upgradeCarClassCode)
        parcel.writeString(upgradeCarClassName)
        // This write must stay last on both sides. A new property needs its write appended here
        // and its read added as the final constructor argument, or every later read shifts.
        parcel.writeString(vehicleAttribute)
    }

    // Returning 0 declares that the flattened form carries no file descriptors or other special
    // objects.
    override fun describeContents() = 0

    // Rebuilds an instance by reading the parcel in exactly the order writeToParcel wrote it.
    class Creator : Parcelable.Creator<GboRentalCarClass> {
        /**
         * Arguments are positional and evaluated left to right, so each read expression must sit
         * at the same index as its constructor parameter and its write. If one slot reads the
         * wrong kind of value, for example a String where an Int marker was written, that
         * misaligns every following field instead of failing at that field alone.
         */
        override fun createFromParcel(parcel: Parcel) = GboRentalCarClass(
            parcel.readString(),
            parcel.readInt().let { if (it != 0) GboRentalVehicleCategory.CREATOR.createFromParcel(parcel) as GboRentalVehicleCategory else null },
            mutableListOf<GboRentalCharge>().apply {
                // The count is read once before repeat starts. Each iteration then hands the
                // parcel to the element's CREATOR, which consumes exactly that element's fields.
                repeat(parcel.readInt()) { add(GboRentalCharge.CREATOR.createFromParcel(parcel) as GboRentalCharge) }
            },
            parcel.readString(),
            mutableListOf<GboRentalCoupon>().apply {
                repeat(parcel.readInt()) { add(GboRentalCoupon.CREATOR.createFromParcel(parcel) as GboRentalCoupon) }
            },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) EplusMaxRedemptionDaysReason.valueOf(parcel.readString()!!) else null },
            mutableListOf<GboRentalVehicleFeatureContent>().apply {
                repeat(parcel.readInt()) { add(GboRentalVehicleFeatureContent.CREATOR.createFromParcel(parcel) as GboRentalVehicleFeatureContent) }
            },
            mutableListOf<GboRentalVehicleFeatureContent>().apply {
                repeat(parcel.readInt()) { add(GboRentalVehicleFeatureContent.CREATOR.createFromParcel(parcel) as GboRentalVehicleFeatureContent) }
            },
            mutableListOf<GboRentalFilter>().apply {
                repeat(parcel.readInt()) { add(GboRentalFilter.CREATOR.createFromParcel(parcel) as GboRentalFilter) }
            },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            mutableListOf<GBOImageDetails>().apply {
                // This class's loader lets readParcelable resolve the recorded class name. The !!
                // makes a null element fail at once, because writing puts only non-null elements
                // into this list.
                repeat(parcel.readInt()) { add(parcel.readParcelable<GBOImageDetails>(GboRentalCarClass::class.java.classLoader)!!) }
            },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) LoyaltyMaxRedemptionDaysReason.valueOf(parcel.readString()!!) else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) GboRentalMileageInfo.CREATOR.createFromParcel(parcel) as GboRentalMileageInfo else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            mutableListOf<GboRentalPriceDifference>().apply {
                repeat(parcel.readInt()) { add(GboRentalPriceDifference.CREATOR.createFromParcel(parcel) as GboRentalPriceDifference) }
            },
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) ReserveTheAisle.valueOf(parcel.readString()!!) else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) GboRentalVehicleCategory.CREATOR.createFromParcel(parcel) as GboRentalVehicleCategory else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Parcel calls this for typed-array reads; it returns an array of the requested size
         * filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<GboRentalCarClass>(size)
    }

    // The SerializedName values match the constant names, so the JSON and parcel forms use the
    // same spelling. Keep stops shrinking tools from renaming or removing constants that Gson and
    // valueOf look up by name.
    @Keep
    enum class EplusMaxRedemptionDaysReason {
        @SerializedName("BUSINESS_LIMIT") BUSINESS_LIMIT,
        @SerializedName("DURATION_LIMIT") DURATION_LIMIT,
        @SerializedName("POINTS_BALANCE_LIMIT") POINTS_BALANCE_LIMIT,
        @SerializedName("REDEMPTION_NOT_ALLOWED") REDEMPTION_NOT_ALLOWED,
        @SerializedName("POINTS_NOT_AVAILABLE") POINTS_NOT_AVAILABLE,
        @SerializedName("COUPON_ON_RESERVATION") COUPON_ON_RESERVATION,
        @SerializedName("INACTIVE_PROFILE") INACTIVE_PROFILE,
        @SerializedName("INADEQUATE_POINTS") INADEQUATE_POINTS,
        @SerializedName("REDEMPTION_INELIGIBLE_LOCATION") REDEMPTION_INELIGIBLE_LOCATION
    }

    // This enum has the same constants and spellings as EplusMaxRedemptionDaysReason but is a
    // separate type. Values cannot be assigned between the two reason fields without converting by
    // name.
    @Keep
    enum class LoyaltyMaxRedemptionDaysReason {
        @SerializedName("BUSINESS_LIMIT") BUSINESS_LIMIT,
        @SerializedName("DURATION_LIMIT") DURATION_LIMIT,
        @SerializedName("POINTS_BALANCE_LIMIT") POINTS_BALANCE_LIMIT,
        @SerializedName("REDEMPTION_NOT_ALLOWED") REDEMPTION_NOT_ALLOWED,
        @SerializedName("POINTS_NOT_AVAILABLE") POINTS_NOT_AVAILABLE,
        @SerializedName("COUPON_ON_RESERVATION") COUPON_ON_RESERVATION,
        @SerializedName("INACTIVE_PROFILE") INACTIVE_PROFILE,
        @SerializedName("INADEQUATE_POINTS") INADEQUATE_POINTS,
        @SerializedName("REDEMPTION_INELIGIBLE_LOCATION") REDEMPTION_INELIGIBLE_LOCATION
    }

    // Like the other enums, it is parceled by constant name, so the only strings written for
    // reserveTheAisle are EMERALD_AISLE or EXECUTIVE_AISLE.
    @Keep
    enum class ReserveTheAisle {
        @SerializedName("EMERALD_AISLE") EMERALD_AISLE,
        @SerializedName("EXECUTIVE_AISLE") EXECUTIVE_AISLE
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class itself, which is where Android
         * looks for it by reflection. A plain companion property would be reachable only through a
         * getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalCarClass> = Creator()
    }
}
