/*
 * Holds three optional flags and four optional text fields and moves them through an Android
 * Parcel. writeToParcel lays the fields out in declaration order, and the Parcel constructor reads
 * them back in that same order. CREATOR hands that constructor to the framework so it can rebuild
 * instances.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileMraProtectionPreference(
    val accept : Boolean? = null,
    val contentDetails : String? = null,
    val contentName : String? = null,
    val contractMandate : Boolean? = null,
    val signed : Boolean? = null,
    val typeCode : String? = null,
    val version : String? = null,
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly. Each Boolean is a presence int, followed by a value
     * int only when the presence int is nonzero. So a null accept consumes one int (0), while true
     * consumes two (1, 1).
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        if (accept != null) {
            dest.writeInt(1)
            dest.writeInt(if (accept) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // writeString accepts null, so the String fields need no presence marker of their own.
        dest.writeString(contentDetails)
        dest.writeString(contentName)
        if (contractMandate != null) {
            dest.writeInt(1)
            dest.writeInt(if (contractMandate) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (signed != null) {
            dest.writeInt(1)
            dest.writeInt(if (signed) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(typeCode)
        dest.writeString(version)
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR =
            object : Parcelable.Creator<GboProfileMraProtectionPreference> {
                override fun createFromParcel(parcel: Parcel) = GboProfileMraProtectionPreference(parcel)

                override fun newArray(size: Int) = arrayOfNulls<GboProfileMraProtectionPreference?>(size)
            }
    }
}
