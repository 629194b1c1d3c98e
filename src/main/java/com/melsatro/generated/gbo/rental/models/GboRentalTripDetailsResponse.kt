/*
 * Holds a trip details response and parcels it in three sections: optional additional data, a list
 * of enriched messages, then an optional past trip summary. Each nested object is preceded by a
 * 1/0 presence int and written with its own writeToParcel. The messages are written as a count
 * followed by each element through writeParcelable. The creator reads the same sequence, so the
 * three sections must keep one order on both sides.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import java.util.ArrayList

@Keep
data class GboRentalTripDetailsResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val pastTripDetail: GboRentalTripSummary? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val additionalData = this.additionalData
        if (additionalData != null) {
            parcel.writeInt(1)
            // Calling writeToParcel directly writes no class name. The reader therefore goes
            // straight to GboRentalAdditionalDataInResponse.CREATOR rather than resolving a type.
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The size goes first so the reader knows how many elements follow. An empty list writes
        // just 0.
        parcel.writeInt(messages.size)
        for (message in messages) {
            // Unlike the nested objects, each message goes through writeParcelable, so its class
            // is recorded and resolved on read.
            parcel.writeParcelable(message, flags)
        }
        val pastTripDetail = this.pastTripDetail
        if (pastTripDetail != null) {
            parcel.writeInt(1)
            pastTripDetail.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalTripDetailsResponse> =
            object : Parcelable.Creator<GboRentalTripDetailsResponse> {
                override fun createFromParcel(parcel: Parcel): GboRentalTripDetailsResponse {
                    val additionalData = if (parcel.readInt() != 0)
                        GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboRentalAdditionalDataInResponse
                    else null
                    var size = parcel.readInt()
                    // The list is sized to the count up front. Its elements are nullable because
                    // readParcelable may return null.
                    val messages = ArrayList<GBOEnrichedMessage?>(size)
                    // This loop counts down from the stored size. For example, a size of 3 reads
                    // three messages and stops at 0, while a size of 0 reads none.
                    while (size != 0) {
                        messages.add(
                            parcel.readParcelable<GBOEnrichedMessage>(
                                GboRentalTripDetailsResponse::class.java.classLoader
                            )
                        )
                        size--
                    }
                    val pastTripDetail = if (parcel.readInt() != 0)
                        GboRentalTripSummary.CREATOR.createFromParcel(parcel) as GboRentalTripSummary
                    else null
                    @Suppress("UNCHECKED_CAST")
                    val messageList = messages as List<GBOEnrichedMessage>
                    return GboRentalTripDetailsResponse(additionalData, messageList, pastTripDetail)
                }

                override fun newArray(size: Int): Array<GboRentalTripDetailsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
