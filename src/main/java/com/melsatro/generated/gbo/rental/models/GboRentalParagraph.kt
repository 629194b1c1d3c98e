/*
 * Holds an optional heading and body text for one paragraph and writes both to an Android Parcel
 * as two strings, heading first.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalParagraph(
    /* Paragraph heading */
    val heading: String? = null,
    /* Paragraph text */
    val text: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcel.writeString accepts null and readString returns null for it, so a missing heading or
     * text comes back as null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<GboRentalParagraph> {
        override fun createFromParcel(parcel: Parcel): GboRentalParagraph {
            return GboRentalParagraph(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalParagraph?> {
            return arrayOfNulls(size)
        }
    }
}
