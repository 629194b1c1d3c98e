/*
 * Carries a rental configuration result (mapped values, enriched messages, optional additional
 * data and subscription config, and supported locales) across Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel share one positional format: each field is written
 * and read in the same fixed order, and each of the two optional nested objects is preceded by an
 * int presence flag, so the two methods must always change together.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalConfigResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val mappedCor: String? = null,
    val mappedLocale: String? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val subscriptionConfig: GboRentalSubscriptionConfig? = null,
    val supportedLocales: List<String> = ArrayList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Flag 1 means a nested record follows. Flag 0 means nothing follows, so the reader yields
        // null and its next read is mappedCor.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(mappedCor)
        parcel.writeString(mappedLocale)
        // Length prefix: for two messages the parcel holds 2 and then two parcelable records, and
        // the reader's repeat loop runs exactly twice.
        parcel.writeInt(messages.size)
        messages.forEach { element ->
            parcel.writeParcelable(element, flags)
        }
        if (subscriptionConfig != null) {
            parcel.writeInt(1)
            subscriptionConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(supportedLocales)
    }

    class Creator : Parcelable.Creator<GboRentalConfigResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GboRentalConfigResponse {
            return GboRentalConfigResponse(
                parcel.readInt().takeIf { it != 0 }?.let {
                    GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboRentalAdditionalDataInResponse
                },
                parcel.readString(),
                parcel.readString(),
                mutableListOf<GBOEnrichedMessage?>().apply {
                    repeat(parcel.readInt()) {
                        // The class loader of this class is used to resolve the message type's
                        // creator when each element is read back.
                        add(parcel.readParcelable<GBOEnrichedMessage>(GboRentalConfigResponse::class.java.classLoader))
                    }
                } as List<GBOEnrichedMessage>,
                parcel.readInt().takeIf { it != 0 }?.let {
                    GboRentalSubscriptionConfig.CREATOR.createFromParcel(parcel) as GboRentalSubscriptionConfig
                },
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<GboRentalConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalConfigResponse> = Creator()
    }
}
