/*
 * Holds the result of an encrypt call: optional additional data, the encrypted token, its
 * expiration date and a list of enriched messages. writeToParcel writes these fields in that
 * order, and CREATOR.createFromParcel reads them in the same order. The nested additional data is
 * written inline by its own writer, while each message goes through the generic Parcelable path.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalEncryptResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val encryptedToken: String? = null,
    val expirationDate: String? = null,
    val messages: List<GBOEnrichedMessage?> = ArrayList()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {

        // The presence int is followed by the nested object's own fields, with no class name
        // written. This is why the reader calls GboRentalAdditionalDataInResponse.CREATOR
        // directly.
        val additionalData = additionalData
        if (additionalData != null) {
            writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            writeInt(0)
        }

        writeString(encryptedToken)

        writeString(expirationDate)

        // messages cannot be null, so only its size is written, with no presence int.
        // writeParcelable records each element's class name, or a null marker for a null element.
        writeInt(messages.size)
        for (message in messages) {
            writeParcelable(message, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<GboRentalEncryptResponse> {
        override fun createFromParcel(parcel: Parcel) = GboRentalEncryptResponse(

            if (parcel.readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,

            parcel.readString(),

            parcel.readString(),

            run {
                // readParcelable uses this class's class loader to resolve the class name stored
                // for each element. A size of 0 yields an empty list.
                var size = parcel.readInt()
                val list = ArrayList<GBOEnrichedMessage?>(size)
                while (size != 0) {
                    list.add(parcel.readParcelable<GBOEnrichedMessage>(GboRentalEncryptResponse::class.java.classLoader))
                    size--
                }
                list
            }

        )

        /**
         * Returns an array of nulls for the unparceling code to fill.
         */
        override fun newArray(size: Int): Array<GboRentalEncryptResponse?> {
            return arrayOfNulls(size)
        }
    }
}
