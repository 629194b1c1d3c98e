/*
 * Carries the about-this-app text, optional additional data and a list of enriched messages, and
 * converts them to and from an Android Parcel. writeToParcel writes the fields in declaration
 * order, and createFromParcel must read them in exactly that order. First comes a nullable string,
 * then a 1/0 presence flag before the nested additional data, then a count followed by that many
 * messages. Any field change must be made on both sides together, or every later read shifts.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileAboutThisAppResponse(
    val aboutThisApp: String? = null,
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(aboutThisApp)
            if(additionalData != null) {
                writeInt(1)
                // The nested object writes its own fields straight into this parcel with flags 0,
                // and its CREATOR reads them back inline from the same position.
                additionalData.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // The count comes before the items, so an empty list writes just 0 and reads back as
            // an empty list.
            writeInt(messages.size)
            for (v in messages) {
                writeParcelable(v, flags)
            }
        }
    }

    companion object {
        
        @JvmField val CREATOR: Parcelable.Creator<GboProfileAboutThisAppResponse> = object : Parcelable.Creator<GboProfileAboutThisAppResponse> {

            override fun createFromParcel(source: Parcel): GboProfileAboutThisAppResponse {
                return with(source) {
                    GboProfileAboutThisAppResponse(
                        readString(), //aboutThisApp
                        if (readInt() != 0) {
                            GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(this)
                        } else {
                            null
                        }, //additionalData
                        mutableListOf<GBOEnrichedMessage>().apply {
                            repeat(readInt()) {
                                add(readParcelable<GBOEnrichedMessage>(GboProfileAboutThisAppResponse::class.java.classLoader)!!)
                            }
                        } //messages
                    )
                }
            }

            override fun newArray(size: Int): Array<GboProfileAboutThisAppResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
