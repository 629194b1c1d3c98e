/*
 * Holds one rental rate, made of a payment amount, a display amount, a unit rate type and its
 * quantity, and moves it through a Parcel. writeToParcel and the private Parcel constructor must
 * handle the four fields in the same order. Each nullable object and the nullable double is
 * preceded by an int presence flag.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalRate(
    val unitAmountPayment: GboRentalCurrencyAmount? = null,
    val unitAmountView: GboRentalCurrencyAmount? = null,
    val unitRateType: String? = null,
    val unitRateTypeQuantity: Double? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The first presence flag belongs to unitAmountPayment, so this read fills the payment
            // amount, and the second, identical block fills unitAmountView.
            GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        unitRateType = parcel.readString(),
        if (parcel.readInt() != 0) {
            // This is read only when the flag is 1: a quantity of 2.0 is stored as 1 followed by
            // the double 2.0, while null is stored as a lone 0.
            parcel.readDouble()
        } else {
            null
        },
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            if (unitAmountPayment != null) {
                writeInt(1)
                unitAmountPayment.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            if (unitAmountView != null) {
                writeInt(1)
                unitAmountView.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            // writeString accepts null, so unitRateType needs no presence flag, and readString
            // returns it as null.
            writeString(unitRateType)
            if (unitRateTypeQuantity != null) {
                writeInt(1)
                writeDouble(unitRateTypeQuantity)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalRate> {
            override fun createFromParcel(parcel: Parcel): GboRentalRate {
                return GboRentalRate(parcel)
            }

            override fun newArray(size: Int): Array<GboRentalRate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
