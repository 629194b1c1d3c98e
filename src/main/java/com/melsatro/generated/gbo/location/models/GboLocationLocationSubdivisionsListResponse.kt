/*
 * Holds a location subdivisions result (additional data, enriched messages and a list of regions)
 * and moves it through an Android Parcel. writeToParcel and Creator.createFromParcel share one
 * positional layout: a presence flag and the data, then a message count and the messages, then a
 * region count and the regions. Any change must be made on both sides in the same order.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboLocationLocationSubdivisionsListResponse(
        val additionalData: GboLocationAdditionalDataInResponse? = null,
        val messages: List<GBOEnrichedMessage> = mutableListOf(),
        val regionLists: List<GboLocationRegion> = mutableListOf()
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationLocationSubdivisionsListResponse> = Creator()
    }

    class Creator : Parcelable.Creator<GboLocationLocationSubdivisionsListResponse> {
        override fun createFromParcel(parcel: Parcel): GboLocationLocationSubdivisionsListResponse =
                GboLocationLocationSubdivisionsListResponse(
                        additionalData = if (parcel.readInt() != 0) {
                            GboLocationAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
                        } else null,
                        messages = mutableListOf<GBOEnrichedMessage>().apply {
                            repeat(parcel.readInt()) {
                                // Messages are read with this class's loader, and a null entry
                                // throws here through the !! operator.
                                add(parcel.readParcelable(GboLocationLocationSubdivisionsListResponse::class.java.classLoader)!!)
                            }
                        },
                        regionLists = mutableListOf<GboLocationRegion>().apply {
                            repeat(parcel.readInt()) {
                                add(GboLocationRegion.CREATOR.createFromParcel(parcel))
                            }
                        }
                )

        override fun newArray(size: Int): Array<GboLocationLocationSubdivisionsListResponse?> =
                arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, no additional data, two messages and one region are written as 0, 2,
        // message, message, 1, region.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(messages.size)
        messages.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(regionLists.size)
        regionLists.forEach {
            it.writeToParcel(parcel,0)
        }
    }
}
