/*
 * Carries authentication fields between Android components as a Parcelable. It writes four
 * nullable strings and then the optional userType in a fixed order, and the Parcel constructor
 * reads them back in that same order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * GboProfileAuthenticationDetails Model
 */

@Keep
data class GboProfileAuthenticationDetails(
    val ec: String? = null,
    val identifier: String? = null,
    val token: String? = null,
    val tokenExpirationDate: String? = null,
    val userType: Int? = null
) : Parcelable {
    /**
     * Reads a presence int before userType: for example 1 then 7 gives userType 7, while a single
     * 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ec)
        dest.writeString(identifier)
        dest.writeString(token)
        dest.writeString(tokenExpirationDate)
        // A null Int? cannot go through writeInt, so a 1 or 0 flag precedes the value.
        if (userType != null) {
            dest.writeInt(1)
            dest.writeInt(userType)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileAuthenticationDetails> {
        override fun createFromParcel(parcel: Parcel): GboProfileAuthenticationDetails {
            return GboProfileAuthenticationDetails(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileAuthenticationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
