/*
 * Carries the displayed details of one rental vehicle and lets Android pass it between components
 * as a Parcelable. writeToParcel emits the fields in a fixed order, and the private Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order. A nullable field
 * goes out as an int presence flag (1 or 0), followed by its value only when the flag is 1. A list
 * goes out as its element count, followed by each element. Any added, removed or reordered field
 * must change both sequences identically, or every later read is misaligned.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalVehicleContent(
    val category: GboRentalVehicleCategory? = null,
    val code: String? = null,
    val description: String? = null,
    val features: MutableList<GboRentalVehicleFeatureContent> = mutableListOf(),
    val featuresShorts: MutableList<GboRentalVehicleFeatureContent> = mutableListOf(),
    val filters: MutableList<GboRentalFilter> = mutableListOf(),
    val fuelEfficiency: String? = null,
    val guaranteedResCreditCardRequired: Boolean? = null,
    val guaranteedVehicle: Boolean? = null,
    val images: MutableList<GBOImageDetails> = mutableListOf(),
    val largeLuggageCapacity: Int? = null,
    val lastModified: String? = null,
    val luggageCapacity: Int? = null,
    val makeModelOrSimilarText: String? = null,
    val mileageInfo: GboRentalMileageInfo? = null,
    val name: String? = null,
    val peopleCapacity: Int? = null,
    val reserveTheAisle: ReserveTheAisle? = null,
    val smallLuggageCapacity: Int? = null,
    val specialityVehicle: Boolean? = null,
    val subCategory: GboRentalVehicleCategory? = null,
    val termsAndConditions: String? = null,
    val termsAndConditionsRequired: Boolean? = null,
    val twoOrFourDoorText: String? = null,
    val vehicleAttribute: String? = null,
) : Parcelable {

    @Keep
    enum class ReserveTheAisle {
        /**
         * The serialized names equal the constant names, so Gson maps the JSON strings directly
         * onto these constants.
         */
        @SerializedName("EMERALD_AISLE")
        EMERALD_AISLE,

        @SerializedName("EXECUTIVE_AISLE")
        EXECUTIVE_AISLE
    }

    /**
     * Each argument consumes ints and strings in the order writeToParcel produced them. For
     * example, guaranteedVehicle = true was written as 1 then 1 and reads back as true, while null
     * was written as a single 0 and reads back as null with no second read.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            GboRentalVehicleCategory.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        mutableListOf<GboRentalVehicleFeatureContent>().apply {
            // The leading int is the element count. A count of 0 yields an empty list, and each
            // element is rebuilt inline through the element type's CREATOR.
            repeat(parcel.readInt()) {
                add(GboRentalVehicleFeatureContent.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<GboRentalVehicleFeatureContent>().apply {
            repeat(parcel.readInt()) {
                add(GboRentalVehicleFeatureContent.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<GboRentalFilter>().apply {
            repeat(parcel.readInt()) {
                add(GboRentalFilter.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Booleans travel as ints after the presence flag, and any nonzero value decodes as
            // true.
            parcel.readInt() != 0
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        },
        mutableListOf<GBOImageDetails>().apply {
            repeat(parcel.readInt()) {
                // The writer used writeParcelable, which records the class name, so a class loader
                // is needed to resolve it. The !! throws if a null element comes back.
                add(parcel.readParcelable<GBOImageDetails>(GboRentalVehicleContent::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            GboRentalMileageInfo.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // valueOf throws IllegalArgumentException when the stored name matches no constant,
            // for example after a constant is renamed.
            ReserveTheAisle.valueOf(parcel.readString()!!)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            GboRentalVehicleCategory.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (category != null) {
            parcel.writeInt(1)
            // Nested objects are written inline with flags 0 and no class name, so the reader must
            // already know their type and call that type's CREATOR.
            category.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(code)
        parcel.writeString(description)
        // The size goes first so that the constructor knows how many elements to read before the
        // next field starts.
        parcel.writeInt(features.size)
        features.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(featuresShorts.size)
        featuresShorts.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(filters.size)
        filters.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(fuelEfficiency)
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
        parcel.writeInt(images.size)
        images.forEach {
            // Unlike the other nested values, images go through writeParcelable, which matches the
            // readParcelable call in the constructor.
            parcel.writeParcelable(it, flags)
        }
        if (largeLuggageCapacity != null) {
            parcel.writeInt(1)
            parcel.writeInt(largeLuggageCapacity)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(lastModified)
        if (luggageCapacity != null) {
            parcel.writeInt(1)
            parcel.writeInt(luggageCapacity)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(makeModelOrSimilarText)
        if (mileageInfo != null) {
            parcel.writeInt(1)
            mileageInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (peopleCapacity != null) {
            parcel.writeInt(1)
            parcel.writeInt(peopleCapacity)
        } else {
            parcel.writeInt(0)
        }
        if (reserveTheAisle != null) {
            parcel.writeInt(1)
            // The enum is stored by name rather than ordinal, so reordering the constants keeps
            // existing parcels readable, but renaming one does not.
            parcel.writeString(reserveTheAisle.name)
        } else {
            parcel.writeInt(0)
        }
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
        if (subCategory != null) {
            parcel.writeInt(1)
            subCategory.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(termsAndConditions)
        if (termsAndConditionsRequired != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (termsAndConditionsRequired) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(twoOrFourDoorText)
        parcel.writeString(vehicleAttribute)
    }

    /**
     * Rebuilds instances through the private Parcel constructor. newArray returns an array of
     * nulls of the requested size, as the Parcelable.Creator contract expects.
     */
    class Creator : Parcelable.Creator<GboRentalVehicleContent> {
        override fun createFromParcel(parcel: Parcel): GboRentalVehicleContent {
            return GboRentalVehicleContent(parcel)
        }

        override fun newArray(size: Int): Array<GboRentalVehicleContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalVehicleContent> = Creator()
    }
}
