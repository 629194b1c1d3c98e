/*
 * Holds a string-to-string token map and a TTL string, and copies them through a Parcel. The map
 * is written as a presence int, then its size, then alternating key and value strings, followed by
 * ttlSeconds. createFromParcel reads the same sequence back.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalEncryptRequest(
    val tokenInput: Map<String?, String?>? = null,
    val ttlSeconds: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {

        val tokenInput = tokenInput
        // A null map writes a single 0, while an empty map writes 1 then 0 with no entries. For
        // example, {"a" to "b"} writes 1, 1, "a", "b".
        if (tokenInput != null) {
            writeInt(1)
            writeInt(tokenInput.size)
            for ((key, value) in tokenInput) {
                writeString(key)
                writeString(value)
            }
        } else {
            writeInt(0)
        }

        writeString(ttlSeconds)

    }

    companion object CREATOR : Parcelable.Creator<GboRentalEncryptRequest> {
        override fun createFromParcel(parcel: Parcel) = GboRentalEncryptRequest(

            if (parcel.readInt() != 0) {
                // The loop runs size times and reads a key and then a value on each pass.
                // LinkedHashMap keeps the entries in parcel order, and a repeated key would
                // overwrite the earlier entry through put.
                var size = parcel.readInt()
                val map = LinkedHashMap<String?, String?>(size)
                while (size != 0) {
                    map.put(parcel.readString(), parcel.readString())
                    size--
                }
                map
            } else null,

            parcel.readString()

        )

        override fun newArray(size: Int): Array<GboRentalEncryptRequest?> {
            return arrayOfNulls(size)
        }
    }
}
