/*
 * Holds a points-transfer reply and turns it into an Android Parcel and back: optional extra data,
 * a list of enriched messages, the recipient email and the source balance. Writing and reading
 * follow one fixed layout: a presence flag before the extra data, a count before the messages,
 * then two strings.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileTransferPointsResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,

    val messages: List<GBOEnrichedMessage> = arrayListOf(),

    val recipientEmail: String? = null,

    val sourcePointsBalance: String? = null
):Parcelable {
    companion object CREATOR:Parcelable.Creator<GboProfileTransferPointsResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileTransferPointsResponse {
            return GboProfileTransferPointsResponse(parcel)
        }
        override fun newArray(size: Int): Array<GboProfileTransferPointsResponse?> {
            return arrayOfNulls(size)
        }
    }

    constructor( parcel: Parcel ) : this (
        parcel.run {
            // A nonzero flag means writeToParcel put the nested object right after it; zero means
            // nothing follows and the field stays null.
            if (readInt() != 0) {
                GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(this)
            } else {
                null
            }
        },
        parcel.run {
            mutableListOf<GBOEnrichedMessage>().apply {
                // Reads as many entries as the count says, and an entry that reads back null is
                // skipped, so the list can end up shorter than the count.
                repeat(readInt()) {
                    readParcelable<GBOEnrichedMessage>(GboProfileTransferPointsResponse::class.java.classLoader)?.let { add(it) }
                }
            }
        },
        parcel.run { readString() },
        parcel.run { readString() }
    )
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(toParcel: Parcel, flags: Int) {
        additionalData?.let { nnAdditionalData ->
            toParcel.writeInt(1)
            nnAdditionalData.writeToParcel(toParcel, 0)
        } ?: toParcel.writeInt(0)
        toParcel.writeInt(messages.size)
        messages.forEach {
            toParcel.writeParcelable(it, flags)
        }
        toParcel.writeString(recipientEmail)
        toParcel.writeString(sourcePointsBalance)
    }
}
