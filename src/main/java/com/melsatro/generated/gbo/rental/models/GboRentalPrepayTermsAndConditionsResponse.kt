/*
 * Carries optional additional data, a list of enriched messages and an optional terms text, and
 * copies them through a Parcel. Nested data is preceded by a presence marker, and messages by
 * their count. Creator reads the fields in exactly the order writeToParcel writes them.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalPrepayTermsAndConditionsResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val prepayTermsAndConditions: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 marker followed by the nested object, or a lone 0 when it is absent, lets the reader
        // tell the two cases apart.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Writing the size first tells the reader how many message entries follow.
        parcel.writeInt(messages.size)
        messages.forEach { parcel.writeParcelable(it, flags) }
        // writeString accepts null, so absent terms need no separate marker.
        parcel.writeString(prepayTermsAndConditions)
    }

    class Creator : Parcelable.Creator<GboRentalPrepayTermsAndConditionsResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalPrepayTermsAndConditionsResponse {
            // A non-zero marker precedes the additional data when it is present
            val additionalData = if (parcel.readInt() != 0) {
                GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboRentalAdditionalDataInResponse
            } else {
                null
            }
            // Reads the count and then that many messages. A null entry makes !! throw.
            val messages = parcel.readInt().let { count -> List(count) { parcel.readParcelable<GBOEnrichedMessage>(GboRentalPrepayTermsAndConditionsResponse::class.java.classLoader)!! } }
            // readString returns null when null was written, which restores an absent terms value.
            val prepayTermsAndConditions = parcel.readString()
            return GboRentalPrepayTermsAndConditionsResponse(additionalData, messages, prepayTermsAndConditions)
        }

        override fun newArray(size: Int): Array<GboRentalPrepayTermsAndConditionsResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The framework finds the creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalPrepayTermsAndConditionsResponse> = Creator()
    }
}
