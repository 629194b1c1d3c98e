/*
 * Describes one fuel rate option, with its quantities, status, rate type and payment and view
 * amounts, and copies it to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * share one fixed sequential layout. Strings go in directly, each other nullable field gets a
 * presence int first, and nested amounts use GboRentalCurrencyAmount's own parcel code. Both
 * methods must list the fields in the same order, since one mismatch shifts every later read.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Fuel Rate object
 */
@Keep
data class GboRentalFuelRate(

    val code: String? = null,

    val defaultBundleInclusion: Boolean? = null,

    val description: String? = null,

    val detailedDescription: String? = null,

    val maxQuantity: Int? = null,

    val name: String? = null,

    val rateAmountPayment: GboRentalCurrencyAmount? = null,

    val rateAmountView: GboRentalCurrencyAmount? = null,

    val rateType: GboRentalAncillaryRateType? = null,

    val selectedQuantity: Int? = null,

    val setByProfilePreference: Boolean? = null,

    val status: GboRentalAncillaryRateStatus? = null,

    val totalAmountPayment: GboRentalCurrencyAmount? = null,

    val totalAmountView: GboRentalCurrencyAmount? = null

) : Parcelable {

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because writeString can itself record a null.
        parcel.writeString(code)
        if (defaultBundleInclusion != null) {
            parcel.writeInt(1)
            // Booleans are stored as ints, so a true value writes the two ints 1 and 1, false
            // writes 1 and 0, and null writes a single 0.
            parcel.writeInt(if (defaultBundleInclusion) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        parcel.writeString(detailedDescription)
        // A zero quantity is still written with flag 1, so it reads back as 0 rather than null.
        if (maxQuantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxQuantity)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (rateAmountPayment != null) {
            parcel.writeInt(1)
            // The nested amount is written inline right after its flag, and 0 is passed down
            // instead of this call's flags.
            rateAmountPayment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (rateAmountView != null) {
            parcel.writeInt(1)
            rateAmountView.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (rateType != null) {
            parcel.writeInt(1)
            // Enums are written by constant name; createFromParcel maps the name back with
            // valueOf, which throws if the name is not a constant of that enum.
            parcel.writeString(rateType.name)
        } else {
            parcel.writeInt(0)
        }
        if (selectedQuantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(selectedQuantity)
        } else {
            parcel.writeInt(0)
        }
        if (setByProfilePreference != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (setByProfilePreference) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
        if (totalAmountPayment != null) {
            parcel.writeInt(1)
            totalAmountPayment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (totalAmountView != null) {
            parcel.writeInt(1)
            totalAmountView.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboRentalFuelRate> {
        override fun createFromParcel(parcel: Parcel): GboRentalFuelRate {
            // Kotlin evaluates arguments left to right, so each presence int is read just before
            // the value it guards, which matches the write order.
            return GboRentalFuelRate(
                parcel.readString(),
                (if (parcel.readInt() == 0) null else parcel.readInt() != 0),
                parcel.readString(),
                parcel.readString(),
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                parcel.readString(),
                (if (parcel.readInt() == 0) null else GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)),
                (if (parcel.readInt() == 0) null else GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)),
                (if (parcel.readInt() == 0) null else GboRentalAncillaryRateType.valueOf(parcel.readString()!!)),
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                (if (parcel.readInt() == 0) null else parcel.readInt() != 0),
                (if (parcel.readInt() == 0) null else GboRentalAncillaryRateStatus.valueOf(parcel.readString()!!)),
                (if (parcel.readInt() == 0) null else GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)),
                (if (parcel.readInt() == 0) null else GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel))
            )
        }

        /**
         * Returns a null-filled array of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<GboRentalFuelRate?> {
            return arrayOfNulls(size)
        }
    }
}
