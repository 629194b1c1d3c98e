/*
 * Holds optional contact info and moves it through an Android Parcel. It writes an int presence
 * flag, then the nested contact info, and createFromParcel reads them back in that same order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Request for entertainment and products message
 *
 * @property contactInfo contactInfo
 */
@Keep
data class GboRentalEntertainmentAndProductsMessageRequest(
    /* Contact information */
    val contactInfo: GboRentalContactInfo? = null,

    ) : Parcelable {

    /**
     * The flags argument is not used, and the nested write always passes 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the nested contact info
        if (contactInfo != null) {
            parcel.writeInt(1)
            contactInfo.writeToParcel(parcel, 0)
        } else {
            // A zero flag makes createFromParcel skip the nested read and return null contact
            // info.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GboRentalEntertainmentAndProductsMessageRequest> {
        /**
         * Any nonzero flag triggers the nested read, so the flag must stay directly before the
         * contact info bytes.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalEntertainmentAndProductsMessageRequest =
            GboRentalEntertainmentAndProductsMessageRequest(
                contactInfo = if (parcel.readInt() != 0)
                    GboRentalContactInfo.CREATOR.createFromParcel(parcel) as GboRentalContactInfo
                else null,
            )

        override fun newArray(size: Int): Array<GboRentalEntertainmentAndProductsMessageRequest?> =
            arrayOfNulls(size)
    }
}
