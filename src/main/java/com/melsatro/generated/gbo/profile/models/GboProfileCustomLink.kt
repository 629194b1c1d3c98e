/*
 * Holds an optional link label and URL and moves them through an Android Parcel, writing both
 * strings in field order and reading them back in that same order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileCustomLink(
    val label: String? = null,
    val url: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(label)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileCustomLink> = object : Parcelable.Creator<GboProfileCustomLink> {
            // The reads must keep the order used by writeToParcel, label then url, or the two
            // values swap.
            override fun createFromParcel(source: Parcel): GboProfileCustomLink =
                GboProfileCustomLink(
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<GboProfileCustomLink?> = arrayOfNulls(size)
        }
    }
}
