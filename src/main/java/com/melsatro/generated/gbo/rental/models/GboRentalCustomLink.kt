/*
 * Holds an optional label and URL as a Parcelable, written and read back in the same order, label
 * first and then url. The parcel stores no field names, so writeToParcel and
 * Creator.createFromParcel must keep this order in step; if they were swapped, the two strings
 * would trade places on read.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Holds a label and a URL.
 *
 * @property label value of label
 * @property url value of url
 */
@Keep
data class GboRentalCustomLink (
    val label: String? = null,
    val url: String? = null
) : Parcelable { 
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalCustomLink> = Creator()
    }

    class Creator : Parcelable.Creator<GboRentalCustomLink> {
        override fun createFromParcel(parcel: Parcel): GboRentalCustomLink {
            return GboRentalCustomLink(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalCustomLink?> {
            return arrayOfNulls(size)
        }
    }
}
