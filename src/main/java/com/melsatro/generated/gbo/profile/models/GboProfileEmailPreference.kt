/*
 * Holds two optional email preference flags and a preferences URL. It packs them into an Android
 * Parcel as two three-state Booleans followed by a string, and CREATOR reads them back in the same
 * order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileEmailPreference(
    val rentalReceipts: kotlin.Boolean? = null,
    val specialOffers: kotlin.Boolean? = null,
    val subscriberPreferencesUrl: kotlin.String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean takes one int when null and two when set, so the layout varies. Both null
        // gives [0, 0, url]; rentalReceipts true with specialOffers null gives [1, 1, 0, url].
        if (rentalReceipts != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (rentalReceipts == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (specialOffers != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (specialOffers == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(subscriberPreferencesUrl)
    }

    companion object CREATOR : Parcelable.Creator<GboProfileEmailPreference> {
        override fun createFromParcel(parcel: Parcel): GboProfileEmailPreference {
            // Each condition reads the presence int and reads the value int only when that int is
            // nonzero, which matches the variable-length layout written above.
            return GboProfileEmailPreference(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboProfileEmailPreference?> {
            return arrayOfNulls(size)
        }
    }
}
