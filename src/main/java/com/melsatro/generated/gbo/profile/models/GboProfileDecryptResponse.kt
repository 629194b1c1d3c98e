/*
 * Carries the result of a decrypt call, which is optional additional data, the decrypted text and
 * a list of enriched messages, and moves it through an Android Parcel. The layout is a presence
 * flag with the nested additional data, then the text, a message count and each message as a
 * parcelable. createFromParcel reads these parts in exactly that order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

import java.util.ArrayList

@Keep
data class GboProfileDecryptResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val decryptedText: String? = null,
    val messages: MutableList<GBOEnrichedMessage> = ArrayList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The nullable additional data is preceded by a presence flag.
        if (additionalData != null) {
            writeInt(1)
            additionalData.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        writeString(decryptedText)
        // The reader uses this count to know how many parcelables follow; for example, two
        // messages write 2 and then two parcelable entries.
        writeInt(messages.size)
        messages.forEach { writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileDecryptResponse> = object : Parcelable.Creator<GboProfileDecryptResponse> {
            override fun createFromParcel(source: Parcel): GboProfileDecryptResponse {
                val additionalData =
                    if (source.readInt() != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(source) else null
                val decryptedText = source.readString()
                val size = source.readInt()
                val messages = ArrayList<GBOEnrichedMessage?>(size)
                for (num in 0 until size) {
                    // The class loader of this class is passed so that readParcelable can load the
                    // message class named in the parcel.
                    messages.add(source.readParcelable<GBOEnrichedMessage>(GboProfileDecryptResponse::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                return GboProfileDecryptResponse(additionalData, decryptedText, messages as MutableList<GBOEnrichedMessage>)
            }

            override fun newArray(size: Int): Array<GboProfileDecryptResponse?> = arrayOfNulls(size)
        }
    }
}
