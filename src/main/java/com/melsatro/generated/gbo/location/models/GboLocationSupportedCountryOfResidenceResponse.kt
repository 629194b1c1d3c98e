/*
 * Parcelable form of a response that gives a supported country of residence, with optional
 * additional data and a list of enriched messages. writeToParcel writes, in order, a presence flag
 * with the nested additional data, the country string, a count and then each message as a
 * parcelable. createFromParcel reads that same sequence, so both sides must change together.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboLocationSupportedCountryOfResidenceResponse(
    val additionalData: GboLocationAdditionalDataInResponse? = null,
    val countryOfResidence: String? = null,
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
        parcel.writeString(countryOfResidence)
        // The count tells the reader how many parcelables follow; an empty list writes 0 and
        // nothing more.
        parcel.writeInt(messages.size)
        messages.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboLocationSupportedCountryOfResidenceResponse> {
        override fun createFromParcel(parcel: Parcel): GboLocationSupportedCountryOfResidenceResponse {
            // A non-zero flag, matching the 1 that writeToParcel writes, means the nested object's
            // fields come next in the parcel.
            val additionalData = if (parcel.readInt() != 0) GboLocationAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboLocationAdditionalDataInResponse else null
            val countryOfResidence = parcel.readString()
            val size = parcel.readInt()
            // Entries are kept exactly as read, null ones included
            val messages = ArrayList<GBOEnrichedMessage?>(size)
            for (i in 0 until size) {
                // The class's own class loader is passed so the message type can be resolved when
                // the parcel is unpacked.
                messages.add(parcel.readParcelable<GBOEnrichedMessage>(GboLocationSupportedCountryOfResidenceResponse::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return GboLocationSupportedCountryOfResidenceResponse(additionalData, countryOfResidence, messages as MutableList<GBOEnrichedMessage>)
        }

        override fun newArray(size: Int): Array<GboLocationSupportedCountryOfResidenceResponse?> {
            return arrayOfNulls(size)
        }
    }

}
