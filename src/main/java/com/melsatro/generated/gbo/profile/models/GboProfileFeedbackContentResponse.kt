/*
 * Holds feedback content (optional additional data, a feedback URL and enriched messages) and
 * round-trips it through an Android Parcel. The reader in CREATOR mirrors writeToParcel step by
 * step. It reads the presence flag and inline nested data first, then the URL string, then a
 * message count and each message as a Parcelable. Reordering either side alone would make every
 * later read take the wrong value.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileFeedbackContentResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val feedbackUrl: String? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Flag 1 means the nested fields follow directly, and flag 0 means nothing follows, so
            // the reader must consume the int before deciding.
            if(additionalData != null) {
                writeInt(1)
                additionalData.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            writeString(feedbackUrl)
            writeInt(messages.size)
            for (v in messages) {
                writeParcelable(v, flags)
            }
        }
    }

    companion object {
        
        @JvmField val CREATOR: Parcelable.Creator<GboProfileFeedbackContentResponse> = object : Parcelable.Creator<GboProfileFeedbackContentResponse> {

            override fun createFromParcel(source: Parcel): GboProfileFeedbackContentResponse {
                return with(source) {
                    GboProfileFeedbackContentResponse(
                        if (readInt() != 0) {
                            GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(this)
                        } else {
                            null
                        }, //additionalData
                        readString(), //feedbackUrl
                        mutableListOf<GBOEnrichedMessage>().apply {
                            repeat(readInt()) {
                                // Messages load with this class's class loader, and !! makes a
                                // null entry throw a NullPointerException instead of entering the
                                // non-null list.
                                add(readParcelable<GBOEnrichedMessage>(GboProfileFeedbackContentResponse::class.java.classLoader)!!)
                            }
                        } //messages
                    )
                }
            }

            override fun newArray(size: Int): Array<GboProfileFeedbackContentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
