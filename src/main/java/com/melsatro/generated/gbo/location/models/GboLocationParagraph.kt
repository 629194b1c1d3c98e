/*
 * Carries a heading and body text as nullable strings and copies them through an Android Parcel,
 * heading first and then text on both sides.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboLocationParagraph(
        val heading: String? = null,
        val text: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationParagraph> = Creator()
    }

    class Creator : Parcelable.Creator<GboLocationParagraph> {
        override fun createFromParcel(parcel: Parcel): GboLocationParagraph =
                GboLocationParagraph(
                        heading = parcel.readString(),
                        text = parcel.readString()
                )

        override fun newArray(size: Int): Array<GboLocationParagraph?> =
                arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flags are needed because writeString stores null and readString returns it,
        // and swapping these two lines would swap the fields on read.
        parcel.writeString(heading)
        parcel.writeString(text)
    }
}
