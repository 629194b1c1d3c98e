/*
 * Combines an optional nested email preference with an optional return-domain flag and parcels
 * them, each prefixed by a presence int. The nested object is written inline through its own
 * writeToParcel and read back through its CREATOR. This layout therefore depends on that class's
 * field order as well.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * GboProfileBasicPreference Model
 */

@Keep
data class GboProfileBasicPreference(
    val emailPreference: GboProfileBasicEmailPreference? = null,
    val returnDomainPreferences: Boolean? = null
) : Parcelable {
    /**
     * Field order follows writeToParcel: the email preference flag and body come first, then the
     * boolean flag and value.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() != 0) GboProfileBasicEmailPreference.CREATOR.createFromParcel(this) else null},
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (emailPreference != null) {
                writeInt(1)
                // Passes 0 for flags; the nested writeToParcel does not read them.
                emailPreference.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            if (returnDomainPreferences != null) {
                writeInt(1)
                writeInt(returnDomainPreferences.let { if (it) 1 else 0 })
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileBasicPreference> {
        override fun createFromParcel(parcel: Parcel): GboProfileBasicPreference {
            return GboProfileBasicPreference(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileBasicPreference?> {
            return arrayOfNulls(size)
        }
    }
}
