/*
 * Holds a location subdivisions result whose regions are keyed by string, and moves it through an
 * Android Parcel. The layout matches the list response up to the messages, then adds a presence
 * flag for the nullable map before its size and entries. writeToParcel and
 * Creator.createFromParcel must keep the same order of writes and reads.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboLocationLocationSubdivisionsResponse(
        val additionalData: GboLocationAdditionalDataInResponse? = null,
        val messages: List<GBOEnrichedMessage> = mutableListOf(),
        val regions: Map<String, GboLocationRegion>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationLocationSubdivisionsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<GboLocationLocationSubdivisionsResponse> {
        override fun createFromParcel(parcel: Parcel): GboLocationLocationSubdivisionsResponse =
                GboLocationLocationSubdivisionsResponse(
                        additionalData = if (parcel.readInt() != 0) {
                            GboLocationAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
                        } else null,
                        messages = mutableListOf<GBOEnrichedMessage>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readParcelable(GboLocationLocationSubdivisionsResponse::class.java.classLoader)!!)
                            }
                        },
                        regions = if (parcel.readInt() != 0) {
                            mutableMapOf<String, GboLocationRegion>().apply {
                                repeat(parcel.readInt()) {
                                    // Each entry is a key string followed by its region, and
                                    // mutableMapOf keeps insertion order, so entries come back in
                                    // the order the source map iterated them.
                                    put(parcel.readString()!!, GboLocationRegion.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null
                )

        override fun newArray(size: Int): Array<GboLocationLocationSubdivisionsResponse?> =
                arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(messages.size)
        messages.forEach {
            parcel.writeParcelable(it, flags)
        }
        if (regions != null) {
            parcel.writeInt(1)
            parcel.writeInt(regions.size)
            // The key goes before the value, matching the put on the reading side.
            regions.forEach {
                parcel.writeString(it.key)
                it.value.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
