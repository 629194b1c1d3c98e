/*
 * Holds a response made of optional additional data, a list of enriched messages and an optional
 * string-to-string token map, and moves it through an Android Parcel. writeToParcel lays the three
 * fields down in a fixed order and CREATOR.createFromParcel reads them back in that same order, so
 * a change on one side must be mirrored on the other. Each nullable field is preceded by an int
 * marker, 1 for present and 0 for null, and the list is preceded by its size.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalDecryptResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = arrayListOf(),
    val tokenOutput: Map<String, String>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            val additionalDataValue = additionalData

            if (additionalDataValue != null) {
                writeInt(1)
                // The nested object is written inline with no class name, so the reader has to
                // call that type's CREATOR directly.
                additionalDataValue.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }

            val messagesValue = messages
            writeInt(messagesValue.size)
            messagesValue.forEach {
                // Each message goes through writeParcelable, which also records its class, so
                // readParcelable can find the matching creator with the class loader given on
                // read.
                writeParcelable(it, flags)
            }

            val tokenOutputValue = tokenOutput

            // A map with two entries is written as 1, 2, key1, value1, key2, value2, while an
            // empty map writes 1, 0 and reads back as an empty map rather than null.
            if (tokenOutputValue != null) {
                writeInt(1)
                writeInt(tokenOutputValue.size)
                tokenOutputValue.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GboRentalDecryptResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalDecryptResponse {
            val closeResult = parcel.run {
                val additionalDataValue = if (readInt() == 0) null else GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(this)

                val messagesValue = mutableListOf<GBOEnrichedMessage>().apply {
                    repeat(readInt()) {
                        add(readParcelable(GboRentalDecryptResponse::class.java.classLoader)!!)
                    }
                }

                val tokenOutputValue = if (readInt() == 0) null else mutableMapOf<String, String>().apply {
                    repeat(readInt()) {
                        put(readString()!!, readString()!!)
                    }
                }

                GboRentalDecryptResponse(
                    additionalData = additionalDataValue,
                    messages = messagesValue,
                    tokenOutput = tokenOutputValue
                )
            }

            return closeResult
        }

        override fun newArray(size: Int): Array<GboRentalDecryptResponse?> {
            return arrayOfNulls(size)
        }
    }
}
