/*
 * Parcelable form of a response that names a supported locale for a country, alongside optional
 * additional data and enriched messages. writeToParcel emits a presence flag with the nested
 * additional data, the locale, a message count and each message. createFromParcel consumes exactly
 * that sequence, so reordering one side alone would shift every later read.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboLocationSupportedLocaleforCountryResponse(
    val additionalData: GboLocationAdditionalDataInResponse? = null,
    val locale: String? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nested additional data
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(locale)
        // Writing the size first lets createFromParcel presize its list and loop that many times;
        // two messages write 2 followed by two parcelables.
        parcel.writeInt(messages.size)
        messages.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboLocationSupportedLocaleforCountryResponse> {
        override fun createFromParcel(parcel: Parcel): GboLocationSupportedLocaleforCountryResponse {
            val additionalData = if (parcel.readInt() != 0) GboLocationAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboLocationAdditionalDataInResponse else null
            val locale = parcel.readString()
            val size = parcel.readInt()
            // Entries are kept exactly as read, null ones included
            val messages = ArrayList<GBOEnrichedMessage?>(size)
            for (i in 0 until size) {
                // Each read uses this class's class loader to locate the message class.
                messages.add(parcel.readParcelable<GBOEnrichedMessage>(GboLocationSupportedLocaleforCountryResponse::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return GboLocationSupportedLocaleforCountryResponse(additionalData, locale, messages as MutableList<GBOEnrichedMessage>)
        }

        override fun newArray(size: Int): Array<GboLocationSupportedLocaleforCountryResponse?> {
            return arrayOfNulls(size)
        }
    }

}
