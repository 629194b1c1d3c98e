/*
 * Carries optional additional data, a list of enriched messages and optional nested prepay data,
 * and copies them through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator reads them back in that same order. Any change to one side needs the same change on the
 * other.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalPrepay3DSDataResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val prepay3Dsdata: GboRentalPrepay3DSData? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a 1 or 0 marker first so the reader knows whether a nested object follows; the
        // nested object is then written inline with flags 0.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The count comes before the items so the reader knows how many to read. For example, two
        // messages write 2 and then two entries, while an empty list writes only 0.
        parcel.writeInt(messages.size)
        // writeParcelable records each item's class along with its content, which is why reading
        // needs a class loader.
        messages.forEach { parcel.writeParcelable(it, flags) }
        if (prepay3Dsdata != null) {
            parcel.writeInt(1)
            prepay3Dsdata.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<GboRentalPrepay3DSDataResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalPrepay3DSDataResponse {
            // A non-zero marker precedes each nullable parcelable that is present
            val additionalData = if (parcel.readInt() != 0) {
                GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboRentalAdditionalDataInResponse
            } else {
                null
            }
            // Builds a list of exactly the written count. The !! throws if an entry comes back
            // null, and a count of 0 gives an empty list.
            val messages = parcel.readInt().let { count -> List(count) { parcel.readParcelable<GBOEnrichedMessage>(GboRentalPrepay3DSDataResponse::class.java.classLoader)!! } }
            // This read must come after the messages because that is where writeToParcel puts the
            // marker.
            val prepay3Dsdata = if (parcel.readInt() != 0) {
                GboRentalPrepay3DSData.CREATOR.createFromParcel(parcel) as GboRentalPrepay3DSData
            } else {
                null
            }
            return GboRentalPrepay3DSDataResponse(additionalData, messages, prepay3Dsdata)
        }

        override fun newArray(size: Int): Array<GboRentalPrepay3DSDataResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalPrepay3DSDataResponse> = Creator()
    }
}
