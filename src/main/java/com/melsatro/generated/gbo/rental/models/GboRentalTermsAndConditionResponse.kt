/*
 * Carries optional additional data, enriched messages, terms-and-conditions text and its version
 * string, and flattens them to an Android Parcel and back. The writer and the Creator's reader
 * follow one fixed sequence: a presence flag before the nested additional data, then a
 * count-prefixed list of messages, then the two strings. Because a Parcel holds no field names,
 * the two methods only agree while that sequence is identical in both.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalTermsAndConditionResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf<GBOEnrichedMessage>(),
    val termsAndConditions: String? = null,
    val termsAndConditionsVersion: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (additionalData != null) {
            parcel.writeInt(1)
            // Writing the nested object inline stores no class name, so the reader must call
            // GboRentalAdditionalDataInResponse.CREATOR directly rather than readParcelable.
            additionalData.writeToParcel(parcel, 0)
        }
        else {
            parcel.writeInt(0)
        }
        parcel.writeInt(messages.size)
        for (`part` in messages) {
            parcel.writeParcelable(`part`, flags)
        }
        // The text is written before the version, and createFromParcel reads them in that order;
        // swapping them on one side only would swap the values after a round trip.
        parcel.writeString(termsAndConditions)
        parcel.writeString(termsAndConditionsVersion)
    }

    class Creator : Parcelable.Creator<GboRentalTermsAndConditionResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalTermsAndConditionResponse {
            val tmpAdditionalData: GboRentalAdditionalDataInResponse?
            tmpAdditionalData = if (parcel.readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null
            var tmpMessages: Int = parcel.readInt()
            // Null entries are kept as read, without a check
            val tmpMessages0: MutableList<GBOEnrichedMessage?> = ArrayList<GBOEnrichedMessage?>(tmpMessages)
            // The loop counts down from the stored size, so it reads exactly as many messages as
            // writeToParcel wrote, and none when the size is 0.
            while (tmpMessages != 0) {
                tmpMessages0.add(parcel.readParcelable<GBOEnrichedMessage>(GboRentalTermsAndConditionResponse::class.java.classLoader))
                tmpMessages = tmpMessages - 1
            }
            val tmpTermsAndConditions: String?
            tmpTermsAndConditions = parcel.readString()
            val tmpTermsAndConditionsVersion: String?
            tmpTermsAndConditionsVersion = parcel.readString()
            @Suppress("UNCHECKED_CAST")
            return GboRentalTermsAndConditionResponse(tmpAdditionalData,
                    tmpMessages0 as MutableList<GBOEnrichedMessage>, tmpTermsAndConditions, tmpTermsAndConditionsVersion)
        }

        override fun newArray(size: Int): Array<GboRentalTermsAndConditionResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
