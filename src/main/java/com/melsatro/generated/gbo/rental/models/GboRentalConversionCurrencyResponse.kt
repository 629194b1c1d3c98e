/*
 * Carries a currency conversion result (source and target currency, rate, date, optional
 * additional data and messages) as a Parcelable. A Parcel stores no field names, so the Parcel
 * constructor must read values in exactly the order writeToParcel writes them. CREATOR is what
 * Android calls to rebuild an instance through that constructor. The nested object is preceded by
 * a 1/0 presence int, and the message list by its size.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

import java.math.BigDecimal

@Keep
data class GboRentalConversionCurrencyResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    /**
     * Exchange date
     */
    val exchangeDate: String? = null,
    /**
     * Exchange Rate between currencies included in the request
     */
    val exchangeRate: BigDecimal? = null,
    /**
     * Currency that is converted from
     */
    val fromCurrency: String? = null,
    val messages: List<GBOEnrichedMessage> = mutableListOf(),
    /**
     * The currency code that you are converting to (i.e. USD, EUR, AUD, etc)
     */
    val toCurrency: String? = null
): Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        mutableListOf<GBOEnrichedMessage?>().apply {
            // Reads the count that writeToParcel wrote and then that many messages. With two
            // messages the parcel holds 2 followed by two parcelable records, so the loop runs
            // twice.
            repeat(parcel.readInt()) {
                this += parcel.readParcelable<GBOEnrichedMessage>(GboRentalConversionCurrencyResponse::class.java.classLoader)
            }
        } as List<GBOEnrichedMessage>,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This flag lets the reader skip the nested CREATOR when additionalData is null, which the
        // constructor's first argument checks.
        parcel.writeInt(if (additionalData != null) 1 else 0)
        additionalData?.writeToParcel(parcel, 0)
        parcel.writeString(exchangeDate)
        parcel.writeSerializable(exchangeRate)
        parcel.writeString(fromCurrency)
            parcel.writeInt(messages.size)
            for (element in messages) {
                parcel.writeParcelable(element, flags)
            }
        parcel.writeString(toCurrency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Creator<GboRentalConversionCurrencyResponse> = object : Creator<GboRentalConversionCurrencyResponse>{
            override fun createFromParcel(parcel: Parcel): GboRentalConversionCurrencyResponse {
                return GboRentalConversionCurrencyResponse(parcel)
            }

            override fun newArray(size: Int): Array<GboRentalConversionCurrencyResponse?> {
                return arrayOfNulls(size)
            }

        }
    }
}
