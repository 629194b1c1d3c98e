/*
 * Holds optional additional data, enriched messages and a terms-of-use string, and converts them
 * to and from an Android Parcel for passing between components. writeToParcel emits a presence
 * flag with the nested additional data, then the message count followed by each message, then the
 * string. Creator.createFromParcel consumes the same values in the same order, so both sides must
 * change together.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalTermsOfUseResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf<GBOEnrichedMessage>(),
    val termsOfUse: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When the flag is 0 no nested data follows, so the reader moves straight on to the
        // message count.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        }
        else {
            parcel.writeInt(0)
        }
        parcel.writeInt(messages.size)
        for (`part` in messages) {
            parcel.writeParcelable(`part`, flags)
        }
        parcel.writeString(termsOfUse)
    }

    class Creator : Parcelable.Creator<GboRentalTermsOfUseResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalTermsOfUseResponse {
            val tmpAdditionalData: GboRentalAdditionalDataInResponse?
            tmpAdditionalData = if (parcel.readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null
            var tmpMessages: Int = parcel.readInt()
            // Null entries are kept as read, without a check
            val tmpMessages0: MutableList<GBOEnrichedMessage?> = ArrayList<GBOEnrichedMessage?>(tmpMessages)
            while (tmpMessages != 0) {
                // Each entry is rebuilt from the class name stored by writeParcelable and resolved
                // with this class's loader.
                tmpMessages0.add(parcel.readParcelable<GBOEnrichedMessage>(GboRentalTermsOfUseResponse::class.java.classLoader))
                tmpMessages = tmpMessages - 1
            }
            val tmpTermsOfUse: String?
            tmpTermsOfUse = parcel.readString()
            @Suppress("UNCHECKED_CAST")
            return GboRentalTermsOfUseResponse(tmpAdditionalData,
                    tmpMessages0 as MutableList<GBOEnrichedMessage>, tmpTermsOfUse)
        }

        override fun newArray(size: Int): Array<GboRentalTermsOfUseResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
