/*
 * Holds a named text message for a special account and copies its two nullable strings through a
 * Parcel in a fixed order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileSpecialAccountMessage(
    val name: String? = null,
    val text: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboProfileSpecialAccountMessage> {
            // Reads name before text, mirroring writeToParcel. Because both are strings, swapping
            // the order on either side would silently exchange the two values.
            override fun createFromParcel(source: Parcel): GboProfileSpecialAccountMessage {
                return GboProfileSpecialAccountMessage(
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<GboProfileSpecialAccountMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(text)
    }
}
