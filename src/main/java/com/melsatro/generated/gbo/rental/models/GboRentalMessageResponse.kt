/*
 * Bundles optional additional data with a list of enriched messages and parcels both. The
 * additional data follows a 0/1 marker and is written in place by its own writeToParcel, then read
 * back by its CREATOR. Messages are written as a count followed by each element through
 * writeParcelable, which records the element's class so readParcelable can rebuild it with the
 * given class loader.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalMessageResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            when (additionalData) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    additionalData.writeToParcel(this, 0)
                }
            }
            // For example, two messages write 2 and then each parcelable. An empty list writes
            // only 0, and the reader builds an empty list.
            writeInt(messages.size)
            for (item in messages) {
                writeParcelable(item, flags)
            }
        }
    }

    companion object {
        @Suppress("DEPRECATION", "RedundantSuppression", "UNCHECKED_CAST",)
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalMessageResponse> {

            // List(readInt()) reads the count first and then calls readParcelable that many times,
            // so the count must come before the elements. The cast drops the nullable element type
            // that readParcelable returns.
            override fun createFromParcel(parcel: Parcel): GboRentalMessageResponse {
                with(parcel) {
                    return GboRentalMessageResponse(
                        additionalData = if (readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(this) else null,
                        messages = List(readInt()) { readParcelable<GBOEnrichedMessage>(GboRentalMessageResponse::class.java.classLoader) } as List<GBOEnrichedMessage>,
                    )
                }
            }

            override fun newArray(size: Int): Array<GboRentalMessageResponse?> = arrayOfNulls(size)
        }
    }
}
