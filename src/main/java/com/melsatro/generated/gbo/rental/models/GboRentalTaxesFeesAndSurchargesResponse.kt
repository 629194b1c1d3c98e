/*
 * Holds optional additional data, a list of enriched messages and a nullable text field, and
 * copies them into and out of an Android Parcel. writeToParcel and Creator.createFromParcel must
 * visit the fields in the same order: a presence flag and the nested additional data, then a
 * message count and each message, then the string. Any field that is added, removed or reordered
 * has to change in both methods together.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalTaxesFeesAndSurchargesResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf<GBOEnrichedMessage>(),
    val taxesFeesAndSurcharges: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1 or 0 written first is a presence flag, and createFromParcel reads it to choose
        // between the nested CREATOR and null.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        }
        else {
            parcel.writeInt(0)
        }
        // The count comes before the entries so the reader knows how many to read; two messages
        // write 2 and then two records, while an empty list writes only 0.
        parcel.writeInt(messages.size)
        for (`part` in messages) {
            parcel.writeParcelable(`part`, flags)
        }
        parcel.writeString(taxesFeesAndSurcharges)
    }

    class Creator : Parcelable.Creator<GboRentalTaxesFeesAndSurchargesResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalTaxesFeesAndSurchargesResponse {
            val tmpAdditionalData: GboRentalAdditionalDataInResponse?
            tmpAdditionalData = if (parcel.readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null
            var tmpMessages: Int = parcel.readInt()
            // Null entries are kept as read, without a check
            val tmpMessages0: MutableList<GBOEnrichedMessage?> = ArrayList<GBOEnrichedMessage?>(tmpMessages)
            while (tmpMessages != 0) {
                // This class's loader resolves the concrete class name that writeParcelable stored
                // with each message.
                tmpMessages0.add(parcel.readParcelable<GBOEnrichedMessage>(GboRentalTaxesFeesAndSurchargesResponse::class.java.classLoader))
                tmpMessages = tmpMessages - 1
            }
            val tmpTaxesFeesAndSurcharges: String?
            tmpTaxesFeesAndSurcharges = parcel.readString()
            @Suppress("UNCHECKED_CAST")
            return GboRentalTaxesFeesAndSurchargesResponse(tmpAdditionalData,
                    tmpMessages0 as MutableList<GBOEnrichedMessage>, tmpTaxesFeesAndSurcharges)
        }

        override fun newArray(size: Int): Array<GboRentalTaxesFeesAndSurchargesResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
