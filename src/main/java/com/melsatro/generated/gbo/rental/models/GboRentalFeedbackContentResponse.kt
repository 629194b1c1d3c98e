/*
 * Wraps optional additional data, an optional feedback URL and a list of enriched messages for
 * passing through an Android Parcel. They are written and read in one order: presence flag and
 * additional data, URL string, message count, then messages.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalFeedbackContentResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val feedbackUrl: String? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int of 1 or 0 tells the reader whether to call
        // GboRentalAdditionalDataInResponse.CREATOR or to produce null.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(feedbackUrl)
        parcel.writeInt(messages.size)
        // writeParcelable stores each message's class name ahead of its data and forwards the
        // caller's flags.
        messages.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GboRentalFeedbackContentResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalFeedbackContentResponse {
            val additionalData = if (parcel.readInt() != 0) {
                GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val feedbackUrl = parcel.readString()
            val messagesSize = parcel.readInt()
            val messages = ArrayList<GBOEnrichedMessage?>(messagesSize)
            repeat(messagesSize) {
                messages.add(parcel.readParcelable<GBOEnrichedMessage>(GboRentalFeedbackContentResponse::class.java.classLoader))
            }
            // readParcelable returns nullable values, so the list is built with nullable elements
            // and cast to the declared element type without a runtime check.
            @Suppress("UNCHECKED_CAST")
            return GboRentalFeedbackContentResponse(
                additionalData = additionalData,
                feedbackUrl = feedbackUrl,
                messages = messages as List<GBOEnrichedMessage>
            )
        }
        override fun newArray(size: Int): Array<GboRentalFeedbackContentResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalFeedbackContentResponse> = Creator()
    }
}
