package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.math.BigDecimal

/**
 * An amount of money with its currency code and symbol.
 *
 * @property amount value of amount
 * @property code value of code
 * @property symbol value of symbol
 */
@Keep
data class GboRentalCurrencyAmount (
    val amount: BigDecimal? = null,
    val code: String? = null,
    val symbol: String? = null
) : Parcelable { 
    /**
     * amount goes through Java serialization, which also carries null. code and symbol are both
     * strings, so swapping their order here or in the reader would not fail, just swap the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeString(code)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalCurrencyAmount> = Creator()
    }

    class Creator : Parcelable.Creator<GboRentalCurrencyAmount> {
        override fun createFromParcel(parcel: Parcel): GboRentalCurrencyAmount {
            return GboRentalCurrencyAmount(
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalCurrencyAmount?> {
            return arrayOfNulls(size)
        }
    }
}
