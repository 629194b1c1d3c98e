/*
 * Holds one rental vehicle record, mapped by Gson, and lets it travel between Android components
 * inside a Parcel. writeToParcel writes every field in declaration order, and the private Parcel
 * constructor reads them back in that same order, so the two must always change together. Nullable
 * Boolean, enum and Int fields are written as a presence flag followed by the value, and lists as
 * a count followed by their elements. CREATOR hands Android the Creator that calls the private
 * constructor.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalVehicle(
    val code: String? = null,
    val color: String? = null,
    val description: String? = null,
    val distanceTraveled: String? = null,
    val distanceUnit: String? = null,
    val endingOdometer: String? = null,
    val features: List<GboRentalVehicleFeatureContent> = arrayListOf(),
    val featuresShorts: List<GboRentalVehicleFeatureContent> = arrayListOf(),
    val filters: List<GboRentalFilter> = arrayListOf(),
    val guaranteedResCreditCardRequired: Boolean? = null,
    val guaranteedVehicle: Boolean? = null,
    val images: List<GBOImageDetails> = arrayListOf(),
    val lastModified: String? = null,
    val licenseCountry: String? = null,
    val licensePlate: String? = null,
    val licenseState: String? = null,
    val make: String? = null,
    val makeModelOrSimilarText: String? = null,
    val model: String? = null,
    val name: String? = null,
    val reserveTheAisle: ReserveTheAisle? = null,
    val series: String? = null,
    val startingOdometer: String? = null,
    val twoOrFourDoorText: String? = null,
    val vehicleClassCharged: String? = null,
    val vehicleClassDriven: String? = null,
    val vinNumber: String? = null,
    val year: Int? = null
) : Parcelable {
    /**
     * Parceled by constant name, so renaming a constant changes what valueOf accepts on the read
     * side.
     */
    @Keep
    enum class ReserveTheAisle {
        /** Reserve the Emerald Aisle */
        @SerializedName("EMERALD_AISLE") EMERALD_AISLE,
        /* Reserve the Executive Aisle */
        @SerializedName("EXECUTIVE_AISLE") EXECUTIVE_AISLE
    }

    /**
     * Each read must match the type and position of the matching write in writeToParcel, or every
     * later field is read from the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<GboRentalVehicleFeatureContent>().apply {
            var i = 0
            // The count comes first, so a zero count gives an empty list and no elements are read.
            val size: Int = parcel.readInt()
            while (i < size) {
                // Elements are read straight through the CREATOR, with no class name before them,
                // which matches the direct writeToParcel calls on the write side.
                add(GboRentalVehicleFeatureContent.CREATOR.createFromParcel(parcel))
                i++
            }
        },
        ArrayList<GboRentalVehicleFeatureContent>().apply {
            var i = 0
            val size: Int = parcel.readInt()
            while (i < size) {
                add(GboRentalVehicleFeatureContent.CREATOR.createFromParcel(parcel))
                i++
            }
        },
        ArrayList<GboRentalFilter>().apply {
            var i = 0
            val size: Int = parcel.readInt()
            while (i < size) {
                add(GboRentalFilter.CREATOR.createFromParcel(parcel))
                i++
            }
        },
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        },

        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        },


        ArrayList<GBOImageDetails>().apply {
            var i = 0
            val size: Int = parcel.readInt()
            while (i < size) {
                // Matches writeParcelable, which records the element's class before its data; the
                // class loader lets that class be found, and !! throws if a null element is read.
                add(parcel.readParcelable(GboRentalVehicle::class.java.classLoader)!!)
                i++
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // valueOf throws IllegalArgumentException if the stored name is no longer a constant.
            ReserveTheAisle.valueOf(parcel.readString()!!)
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A year of 2021 arrives as flag 1 then 2021, while null arrives as a lone 0.
            parcel.readInt()
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(color)
        parcel.writeString(description)
        parcel.writeString(distanceTraveled)
        parcel.writeString(distanceUnit)
        parcel.writeString(endingOdometer)
        parcel.writeInt(features.size)
        for (feature in features) {
            // The flags argument is passed as 0 here, not forwarded, while images below receive
            // the caller's flags.
            feature.writeToParcel(parcel, 0)
        }
        parcel.writeInt(featuresShorts.size)
        for (feature in featuresShorts) {
            feature.writeToParcel(parcel, 0)
        }
        parcel.writeInt(filters.size)
        for (filter in filters) {
            filter.writeToParcel(parcel, 0)
        }
        // The flag is written even when the value is null, so the reader always finds one int
        // here.
        parcel.writeInt(if ((guaranteedResCreditCardRequired != null) == true) 1 else 0)
        if (guaranteedResCreditCardRequired != null) {
            parcel.writeInt(if (guaranteedResCreditCardRequired) 1 else 0)
        }
        parcel.writeInt(if ((guaranteedVehicle != null) == true) 1 else 0)
        if (guaranteedVehicle != null) {
            parcel.writeInt(if (guaranteedVehicle) 1 else 0)
        }
        parcel.writeInt(images.size)
        for (image in images) {
            // Unlike features, each image is written together with its class name, and the
            // constructor reads it back with readParcelable.
            parcel.writeParcelable(image, flags)
        }
        parcel.writeString(lastModified)
        parcel.writeString(licenseCountry)
        parcel.writeString(licensePlate)
        parcel.writeString(licenseState)
        parcel.writeString(make)
        parcel.writeString(makeModelOrSimilarText)
        parcel.writeString(model)
        parcel.writeString(name)
        parcel.writeInt(if ((reserveTheAisle != null) == true) 1 else 0)
        if (reserveTheAisle != null) {
            // Only the constant name is stored, never the ordinal.
            parcel.writeString(reserveTheAisle.name)
        }
        parcel.writeString(series)
        parcel.writeString(startingOdometer)
        parcel.writeString(twoOrFourDoorText)
        parcel.writeString(vehicleClassCharged)
        parcel.writeString(vehicleClassDriven)
        parcel.writeString(vinNumber)
        parcel.writeInt(if ((year != null) == true) 1 else 0)
        if (year != null) {
            parcel.writeInt(year)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboRentalVehicle> {
        override fun createFromParcel(parcel: Parcel): GboRentalVehicle {
            return GboRentalVehicle(parcel)
        }

        override fun newArray(size: Int): Array<GboRentalVehicle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalVehicle> = Creator()
    }
}
