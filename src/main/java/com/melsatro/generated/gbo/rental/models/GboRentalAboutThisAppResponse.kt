/*
 * Carries an about-this-app text, an optional additional-data block and a list of enriched
 * messages, and converts them to and from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must walk the fields in the same order. That order is the string first,
 * then a 1/0 presence int followed by the nested additional-data payload, then a message count
 * followed by each message. The companion CREATOR is the object Android's Parcel machinery looks
 * up to rebuild instances.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalAboutThisAppResponse constructor(
    val aboutThisApp: String? = null,

    val additionalData: GboRentalAdditionalDataInResponse? = null,

    val messages: MutableList<GBOEnrichedMessage> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutThisApp)
        // The presence int lets the reader tell null apart from a written object and keeps every
        // later field aligned.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(messages.size)
        for (message in messages) {
            parcel.writeParcelable(message, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboRentalAboutThisAppResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalAboutThisAppResponse {
            val aboutThisApp = parcel.readString()
            val additionalData = if (parcel.readInt() != 0)
                GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
            else
                null
            // The count from writeToParcel drives the loop: for example, 3 reads three parcelables
            // and 0 leaves the list empty.
            var count = parcel.readInt()
            val messages = ArrayList<GBOEnrichedMessage>(count)
            while (count != 0) {
                messages.add(
                    parcel.readParcelable<GBOEnrichedMessage>(
                        GboRentalAboutThisAppResponse::class.java.classLoader
                    ) as GBOEnrichedMessage
                )
                count--
            }
            return GboRentalAboutThisAppResponse(aboutThisApp, additionalData, messages)
        }

        override fun newArray(size: Int): Array<GboRentalAboutThisAppResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalAboutThisAppResponse> = Creator()
    }
}
