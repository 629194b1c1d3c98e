/*
 * Wraps six optional Boolean flags and sends them through an Android Parcel. Each flag is written
 * as a presence int, followed by a value int only when the flag is set. The Parcel constructor
 * decodes the flags in that same field order. CREATOR lets the framework rebuild single instances
 * and arrays from this encoding.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileOCIIndividualStatus(
    val addressDetailsPresent : Boolean? = null,
    val contactDetailsPresent : Boolean? = null,
    val dobDetailsPresent : Boolean? = null,
    val driverlicenseDetailsPresent : Boolean? = null,
    val fullNameDetailsPresent : Boolean? = null,
    val loginCredentialsPresent : Boolean? = null,
) : Parcelable {
    /**
     * Each line reads a presence int first, and the second readInt runs only when that marker is
     * nonzero. Arguments are evaluated left to right, so all six flags null leaves six ints in the
     * parcel, and all six set leaves twelve.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    )

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Example: addressDetailsPresent = false writes 1 then 0, while null writes a lone 0. The
        // constructor must consume the same number of ints, or every later flag is misread.
        if (addressDetailsPresent != null) {
            dest.writeInt(1)
            dest.writeInt(if (addressDetailsPresent) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (contactDetailsPresent != null) {
            dest.writeInt(1)
            dest.writeInt(if (contactDetailsPresent) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (dobDetailsPresent != null) {
            dest.writeInt(1)
            dest.writeInt(if (dobDetailsPresent) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (driverlicenseDetailsPresent != null) {
            dest.writeInt(1)
            dest.writeInt(if (driverlicenseDetailsPresent) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (fullNameDetailsPresent != null) {
            dest.writeInt(1)
            dest.writeInt(if (fullNameDetailsPresent) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (loginCredentialsPresent != null) {
            dest.writeInt(1)
            dest.writeInt(if (loginCredentialsPresent) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR =
            object : Parcelable.Creator<GboProfileOCIIndividualStatus> {
                override fun createFromParcel(parcel: Parcel) = GboProfileOCIIndividualStatus(parcel)

                override fun newArray(size: Int) = arrayOfNulls<GboProfileOCIIndividualStatus?>(size)
            }
    }
}
