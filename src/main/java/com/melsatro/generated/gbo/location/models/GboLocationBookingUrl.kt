/*
 * Holds a booking URL and its type and converts both to and from an Android Parcel as two strings.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * @param type a booking url type
 * @param url a booking url
 */
@Keep
data class GboLocationBookingUrl(

    /** a booking url type  */
    val type: String? = null,

    /** a booking url  */
    val url: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationBookingUrl> =
            object : Parcelable.Creator<GboLocationBookingUrl> {
                override fun createFromParcel(source: Parcel): GboLocationBookingUrl =
                    GboLocationBookingUrl(
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<GboLocationBookingUrl?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes type before url, and createFromParcel reads by position in that order, so a new field
     * has to be added at the same place on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(url)
    }

}
