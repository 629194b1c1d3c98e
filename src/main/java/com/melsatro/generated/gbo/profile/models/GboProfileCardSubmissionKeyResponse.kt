/*
 * Holds a card submission key response, with optional additional data, optional payment context
 * data and a list of messages, and converts it to and from an Android Parcel. writeToParcel and
 * the Parcel constructor must go through the fields in the same order. Each nested optional object
 * is preceded by a 1/0 presence int, and the messages are written as a count followed by each
 * message through writeParcelable.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileCardSubmissionKeyResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val cardSubmissionKey: String? = null,
    val messages: List<GBOEnrichedMessage> = arrayListOf(),
    val paymentContextData: GboProfilePaymentContextData? = null
) : Parcelable {
    // Reads the fields in the order writeToParcel writes them
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        additionalData = if (parcel.readInt() != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,
        cardSubmissionKey = parcel.readString(),
        messages = arrayListOf<GBOEnrichedMessage?>().apply {
            // Repeats for the count written by writeToParcel; a count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                // readParcelable needs a class loader to resolve the class name stored with each
                // message, and its result is nullable, so the list is built with nullable elements
                // and cast afterwards.
                add(
                    parcel.readParcelable<GBOEnrichedMessage>(
                        GboProfileCardSubmissionKeyResponse::class.java.classLoader
                    )
                    )
                }
            } as List<GBOEnrichedMessage>,
        paymentContextData = if (parcel.readInt() != 0) GboProfilePaymentContextData.CREATOR.createFromParcel(parcel) else null
        
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cardSubmissionKey)
        parcel.writeInt(messages.size)
        // Unlike the nested objects, each message goes through writeParcelable, which stores its
        // class name before its data, and the caller's flags are passed on.
        messages.forEach { parcel.writeParcelable(it, flags) }
        if (paymentContextData != null) {
            parcel.writeInt(1)
            paymentContextData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileCardSubmissionKeyResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileCardSubmissionKeyResponse {
            return GboProfileCardSubmissionKeyResponse(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileCardSubmissionKeyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
