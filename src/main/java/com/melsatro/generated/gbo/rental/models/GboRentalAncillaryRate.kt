/*
 * Carries one ancillary rate through Android Parcels: its code and texts, a default-bundle flag,
 * two currency amounts, a type and a status. Each nullable non-string field is written as an int
 * marker, 1 for present and 0 for null, followed by its value, and the Creator reads the marker
 * before deciding whether to read the value. Booleans travel as ints, enums as their name strings,
 * and currency amounts are written inline by their own writeToParcel. The read sequence must
 * mirror the write sequence field by field.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalAncillaryRate(
    val code: String? = null,
    val defaultBundleInclusion: Boolean? = null,
    val description: String? = null,
    val detailedDescription: String? = null,
    val name: String? = null,
    val rateAmountPayment: GboRentalCurrencyAmount? = null,
    val rateAmountView: GboRentalCurrencyAmount? = null,
    val rateType: GboRentalAncillaryRateType? = null,
    val status: GboRentalAncillaryRateStatus? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalAncillaryRate> = Creator()
    }

    class Creator : Parcelable.Creator<GboRentalAncillaryRate> {
        override fun createFromParcel(parcel: Parcel): GboRentalAncillaryRate {
            // For example, a null defaultBundleInclusion reads a single 0 and yields null, while
            // true reads 1 and then 1. A marked enum calls valueOf on the stored name, which
            // throws if no constant has that name.
            return GboRentalAncillaryRate(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }      ?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }      ?.let {       GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) as GboRentalCurrencyAmount },
                parcel.readInt().takeIf { it != 0 }      ?.let {       GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) as GboRentalCurrencyAmount },
                parcel.readInt().takeIf { it != 0 }      ?.let {        GboRentalAncillaryRateType.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }      ?.let {       GboRentalAncillaryRateStatus.valueOf(parcel.readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<GboRentalAncillaryRate?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        if (defaultBundleInclusion != null) {
            parcel.writeInt(1)
            // A present Boolean takes two ints, the marker and then 1 for true or 0 for false, so
            // false stays distinct from null.
            parcel.writeInt(if (defaultBundleInclusion) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        parcel.writeString(detailedDescription)
        parcel.writeString(name)
        if (rateAmountPayment != null) {
            parcel.writeInt(1)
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
            // The enum is stored by name, not ordinal, so reading it back depends on the constant
            // keeping its name.
            parcel.writeString(rateType.name)
        } else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
