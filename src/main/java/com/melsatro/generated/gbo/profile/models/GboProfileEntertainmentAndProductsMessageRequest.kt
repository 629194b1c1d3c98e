/*
 * Wraps an optional contact-info object for an entertainment-and-products message request and
 * copies it through an Android Parcel.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileEntertainmentAndProductsMessageRequest(
    val contactInfo: GboProfileContactInfo? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 or 0 marker tells createFromParcel whether to pass the rest of the parcel data to
        // the contact-info creator; for null, only the 0 is written.
        if (contactInfo != null) {
            parcel.writeInt(1)
            contactInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GboProfileEntertainmentAndProductsMessageRequest> {
        override fun createFromParcel(parcel: Parcel): GboProfileEntertainmentAndProductsMessageRequest {
            // The cast only narrows the creator's return type, and a 0 marker yields null.
            return GboProfileEntertainmentAndProductsMessageRequest(
                if (parcel.readInt() != 0) GboProfileContactInfo.CREATOR.createFromParcel(parcel) as GboProfileContactInfo else null
            )
        }

        override fun newArray(size: Int): Array<GboProfileEntertainmentAndProductsMessageRequest?> {
            return arrayOfNulls(size)
        }
    }
}
