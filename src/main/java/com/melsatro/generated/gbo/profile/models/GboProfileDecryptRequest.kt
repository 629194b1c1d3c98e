/*
 * Wraps a single optional encrypted token so that it can be passed through an Android Parcel as
 * one string.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileDecryptRequest(
    val encryptedToken: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null token is written as a null string, and createFromParcel reads it back as null.
        writeString(encryptedToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileDecryptRequest> = object : Parcelable.Creator<GboProfileDecryptRequest> {
            override fun createFromParcel(source: Parcel): GboProfileDecryptRequest =
                GboProfileDecryptRequest(
                    source.readString()
                )

            override fun newArray(size: Int): Array<GboProfileDecryptRequest?> = arrayOfNulls(size)
        }
    }
}
