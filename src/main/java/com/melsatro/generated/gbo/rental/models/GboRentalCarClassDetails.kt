/*
 * Defines an immutable model for one rental car class offering, with its prices, capacities,
 * redemption limits and nested detail objects, and lets it be sent through an Android Parcel.
 * writeToParcel writes every field in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order as positional constructor arguments. The two sides share no state, but
 * they must stay in step: a field added, removed or moved on one side only makes every later value
 * read from the wrong position. Nullable values carry an int presence flag, lists carry a size
 * prefix, and the nested enums travel as their constant names.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOImageDetails
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalCarClassDetails(
    val callForAvailabilityPhoneNumber: String? = null,
    val category: GboRentalVehicleCategory? = null,
    val charges: List<GboRentalCharge> = ArrayList(),
    val code: String? = null,
    val coupons: List<GboRentalCoupon> = ArrayList(),
    val description: String? = null,
    val eplusMaxRedemptionDays: Int? = null,
    val eplusMaxRedemptionDaysReason: EplusMaxRedemptionDaysReason? = null,
    val eplusPointsUsed: Int? = null,
    val extras: GboRentalExtrasContent? = null,
    val features: List<GboRentalVehicleFeatureContent> = ArrayList(),
    val featuresShorts: List<GboRentalVehicleFeatureContent> = ArrayList(),
    val filters: List<GboRentalFilter> = ArrayList(),
    val fuelEfficiency: String? = null,
    val guaranteedResCreditCardRequired: Boolean? = null,
    val guaranteedVehicle: Boolean? = null,
    val images: List<GBOImageDetails> = ArrayList(),
    val largeLuggageCapacity: Int? = null,
    val lastModified: String? = null,
    val loyaltyMaxRedemptionDays: Int? = null,
    val loyaltyMaxRedemptionDaysReason: LoyaltyMaxRedemptionDaysReason? = null,
    val loyaltyPointsUsed: Int? = null,
    val luggageCapacity: Int? = null,
    val makeModelOrSimilarText: String? = null,
    val mileageInfo: GboRentalMileageInfo? = null,
    val name: String? = null,
    val noRedemptionOriginalTotalPayment: GboRentalCurrencyAmount? = null,
    val noRedemptionOriginalTotalView: GboRentalCurrencyAmount? = null,
    val peopleCapacity: Int? = null,
    val preferredVehicle: Boolean? = null,
    val previouslySelected: Boolean? = null,
    val priceDifferences: List<GboRentalPriceDifference> = ArrayList(),
    val redemptionAvailable: Boolean? = null,
    val redemptionDayCount: Int? = null,
    val redemptionPoints: String? = null,
    val rentalDuration: Long? = null,
    val reserveTheAisle: ReserveTheAisle? = null,
    val selectedCarClassCode: String? = null,
    val smallLuggageCapacity: Int? = null,
    val specialityVehicle: Boolean? = null,
    val status: String? = null,
    val subCategory: GboRentalVehicleCategory? = null,
    val termsAndConditions: String? = null,
    val termsAndConditionsRequired: Boolean? = null,
    val truckUrl: String? = null,
    val twoOrFourDoorText: String? = null,
    val upgradeCarClassCode: String? = null,
    val upgradeCarClassName: String? = null,
    val vehicleAttribute: String? = null,
    val vehicleRates: List<GboRentalVehicleRate> = ArrayList()
) : Parcelable {
    // Each constant's @SerializedName equals its own name, so the JSON value and the Kotlin
    // constant are spelled the same. In a parcel the constant is stored as its name and rebuilt
    // with valueOf, which throws IllegalArgumentException if the name matches no constant.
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
        @SerializedName("REDEMPTION_INELIGIBLE_LOCATION") REDEMPTION_INELIGIBLE_LOCATION };
    // Holds the same constants as EplusMaxRedemptionDaysReason but is a separate type, so the two
    // fields cannot be assigned from each other without converting by name.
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
        @SerializedName("REDEMPTION_INELIGIBLE_LOCATION") REDEMPTION_INELIGIBLE_LOCATION };
    // Stored in the parcel by name like the other enums, so renaming a constant changes what gets
    // written and what valueOf accepts.
    @Keep
    enum class ReserveTheAisle {
        @SerializedName("EMERALD_AISLE") EMERALD_AISLE,
        @SerializedName("EXECUTIVE_AISLE") EXECUTIVE_AISLE };

    // Returns 0 because no field is a file descriptor or any other special object that Parcelable
    // flags would need to announce.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds a Parcelable's creator through a static field called CREATOR; naming the
    // companion object CREATOR makes Kotlin emit exactly that static field on the outer class.
    companion object CREATOR : Parcelable.Creator<GboRentalCarClassDetails> {
        /**
         * Each read consumes the parcel in the order writeToParcel wrote it. A nullable scalar
         * reads a flag first: 0 gives null, and anything else means the value follows. For
         * example, eplusMaxRedemptionDays = 5 was written as 1 then 5, and null as a single 0.
         * Booleans add a second int, where any nonzero value means true. Lists read a size and
         * then build that many elements, so a size of 0 gives an empty list. Enums read a name
         * string and look it up with valueOf, and the !! throws if that string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalCarClassDetails {
            // Arguments are positional, so their order must match the constructor's parameter list
            // as well as the write order. The images list alone uses readParcelable with this
            // class's class loader, because writeParcelable stored each element's class name,
            // which has to be resolved. Every other list calls its element creator directly, with
            // no class name in the stream.
            return GboRentalCarClassDetails(
                parcel.readString(),
                if (parcel.readInt() == 0) null else GboRentalVehicleCategory.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size ->
                        List(size) { GboRentalCharge.CREATOR.createFromParcel(parcel) }
                    },
                parcel.readString(),
                parcel.readInt().let { size ->
                        List(size) { GboRentalCoupon.CREATOR.createFromParcel(parcel) }
                    },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else EplusMaxRedemptionDaysReason.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else GboRentalExtrasContent.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size ->
                        List(size) { GboRentalVehicleFeatureContent.CREATOR.createFromParcel(parcel) }
                    },
                parcel.readInt().let { size ->
                        List(size) { GboRentalVehicleFeatureContent.CREATOR.createFromParcel(parcel) }
                    },
                parcel.readInt().let { size ->
                        List(size) { GboRentalFilter.CREATOR.createFromParcel(parcel) }
                    },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt().let { size ->
                        @Suppress("UNCHECKED_CAST")
                        (List(size) { parcel.readParcelable<GBOImageDetails>(GboRentalCarClassDetails::class.java.classLoader) } as List<GBOImageDetails>)
                    },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else LoyaltyMaxRedemptionDaysReason.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GboRentalMileageInfo.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt().let { size ->
                        List(size) { GboRentalPriceDifference.CREATOR.createFromParcel(parcel) }
                    },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else ReserveTheAisle.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else GboRentalVehicleCategory.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                        List(size) { GboRentalVehicleRate.createFromParcel(parcel) }
                    }
            )
        }
        /**
         * Gives the framework a correctly typed array of the requested length, with every slot
         * null, for reading arrays of this type.
         */
        override fun newArray(size: Int): Array<GboRentalCarClassDetails?> = arrayOfNulls(size)
    }

    // Mirrors createFromParcel field for field. The nested models are written with flags 0, while
    // image elements receive the caller's flags through writeParcelable.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so nullable strings need no
        // separate presence flag.
        parcel.writeString(callForAvailabilityPhoneNumber)
        // The flag 1 tells the reader that a nested category follows; 0 means null and nothing
        // more is written for this field.
        if (category != null) {
            parcel.writeInt(1)
            category.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The size prefix tells the reader how many elements to read; an empty list writes only 0.
        parcel.writeInt(charges.size)
        charges.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(code)
        parcel.writeInt(coupons.size)
        coupons.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(description)
        // The presence flag is needed because a plain int has no null; without it the reader could
        // not tell null apart from a stored value.
        if (eplusMaxRedemptionDays != null) {
            parcel.writeInt(1)
            parcel.writeInt(eplusMaxRedemptionDays)
        } else {
            parcel.writeInt(0)
        }
        if (eplusMaxRedemptionDaysReason != null) {
            parcel.writeInt(1)
            // Writes the constant's name rather than its ordinal, so reading does not depend on
            // the order of the constants.
            parcel.writeString(eplusMaxRedemptionDaysReason.name)
        } else {
            parcel.writeInt(0)
        }
        if (eplusPointsUsed != null) {
            parcel.writeInt(1)
            parcel.writeInt(eplusPointsUsed)
        } else {
            parcel.writeInt(0)
        }
        if (extras != null) {
            parcel.writeInt(1)
            extras.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(features.size)
        features.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(featuresShorts.size)
        featuresShorts.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(filters.size)
        filters.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(fuelEfficiency)
        // Encodes three states in two ints: null becomes 0, true becomes 1, 1, and false becomes
        // 1, 0.
        if (guaranteedResCreditCardRequired != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (guaranteedResCreditCardRequired) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (guaranteedVehicle != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (guaranteedVehicle) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Unlike the other lists, each image goes through writeParcelable, which stores the
        // element's class name before its contents; this matches the readParcelable call on the
        // read side.
        parcel.writeInt(images.size)
        images.forEach { parcel.writeParcelable(it, flags) }
        if (largeLuggageCapacity != null) {
            parcel.writeInt(1)
            parcel.writeInt(largeLuggageCapacity)
        } else {
            parcel.writeInt(0)
        }
        // lastModified is stored as an opaque string, with no date parsing in either direction.
        parcel.writeString(lastModified)
        if (loyaltyMaxRedemptionDays != null) {
            parcel.writeInt(1)
            parcel.writeInt(loyaltyMaxRedemptionDays)
        } else {
            parcel.writeInt(0)
        }
        if (loyaltyMaxRedemptionDaysReason != null) {
            parcel.writeInt(1)
            parcel.writeString(loyaltyMaxRedemptionDaysReason.name)
        } else {
            parcel.writeInt(0)
        }
        if (loyaltyPointsUsed != null) {
            parcel.writeInt(1)
            parcel.writeInt(loyaltyPointsUsed)
        } else {
            parcel.writeInt(0)
        }
        if (luggageCapacity != null) {
            parcel.writeInt(1)
            parcel.writeInt(luggageCapacity)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(makeModelOrSimilarText)
        // mileageInfo follows the same flag-then-object pattern; the reader calls
        // GboRentalMileageInfo.createFromParcel to rebuild it.
        if (mileageInfo != null) {
            parcel.writeInt(1)
            mileageInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        // The two currency amounts are written one after the other, each with its own flag, so
        // either can be null independently.
        if (noRedemptionOriginalTotalPayment != null) {
            parcel.writeInt(1)
            noRedemptionOriginalTotalPayment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (noRedemptionOriginalTotalView != null) {
            parcel.writeInt(1)
            noRedemptionOriginalTotalView.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (peopleCapacity != null) {
            parcel.writeInt(1)
            parcel.writeInt(peopleCapacity)
        } else {
            parcel.writeInt(0)
        }
        if (preferredVehicle != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (preferredVehicle) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (previouslySelected != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (previouslySelected) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(priceDifferences.size)
        priceDifferences.forEach { it.writeToParcel(parcel, 0) }
        if (redemptionAvailable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (redemptionAvailable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (redemptionDayCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(redemptionDayCount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(redemptionPoints)
        // The presence flag is still an int, but the value is a long, so the reader must use
        // readLong here or every later field shifts.
        if (rentalDuration != null) {
            parcel.writeInt(1)
            parcel.writeLong(rentalDuration)
        } else {
            parcel.writeInt(0)
        }
        // A null aisle writes only the flag 0 and no string.
        if (reserveTheAisle != null) {
            parcel.writeInt(1)
            parcel.writeString(reserveTheAisle.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(selectedCarClassCode)
        if (smallLuggageCapacity != null) {
            parcel.writeInt(1)
            parcel.writeInt(smallLuggageCapacity)
        } else {
            parcel.writeInt(0)
        }
        if (specialityVehicle != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (specialityVehicle) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        // subCategory uses the same creator type as category but sits far later in the stream, so
        // it must not be moved next to category on one side only.
        if (subCategory != null) {
            parcel.writeInt(1)
            subCategory.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(termsAndConditions)
        // Same null, true and false encoding as the other Boolean? fields.
        if (termsAndConditionsRequired != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (termsAndConditionsRequired) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // These five strings are written back to back with no flags, so swapping two of them on
        // one side would silently swap their values on reading rather than fail.
        parcel.writeString(truckUrl)
        parcel.writeString(twoOrFourDoorText)
        parcel.writeString(upgradeCarClassCode)
        parcel.writeString(upgradeCarClassName)
        parcel.writeString(vehicleAttribute)
        // vehicleRates comes last; the reader rebuilds it through
        // GboRentalVehicleRate.createFromParcel, one element per count.
        parcel.writeInt(vehicleRates.size)
        vehicleRates.forEach { it.writeToParcel(parcel, 0) }
    }
}
