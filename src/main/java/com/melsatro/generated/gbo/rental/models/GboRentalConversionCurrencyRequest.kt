/*
 * Carries a currency conversion request as a Parcelable of three nullable strings: exchange date,
 * source currency and target currency, written and read in that order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalConversionCurrencyRequest (
    val exchangeDate: String? = null,
    val fromCurrency: String? = null,
    val toCurrency: String? = null
) : Parcelable {
    

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalConversionCurrencyRequest> {
            override fun createFromParcel(parcel: Parcel) = GboRentalConversionCurrencyRequest(
                parcel.readString()  ,
                parcel.readString()  ,
                parcel.readString()  
            )

            override fun newArray(size: Int) = arrayOfNulls<GboRentalConversionCurrencyRequest>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the constructor argument order in createFromParcel. Swapping
        // fromCurrency and toCurrency here would silently swap the currencies on read.
        parcel.writeString(exchangeDate)

        parcel.writeString(fromCurrency)

        parcel.writeString(toCurrency)
    }

    
}
