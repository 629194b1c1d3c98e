/*
 * Wraps an optional special-offers flag and packs it into a Parcel as one or two ints.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * GboProfileBasicEmailPreference Model
 */

@Keep
data class GboProfileBasicEmailPreference(
    val specialOffers: Boolean? = null
) : Parcelable {
    /**
     * The first int says whether a value follows, and the second is true when nonzero. So 1,1
     * gives true, 1,0 gives false and a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (specialOffers != null) {
            dest.writeInt(1)
            // true is stored as 1 and false as 0, matching the constructor's nonzero test.
            dest.writeInt(specialOffers.let { if (it) 1 else 0 })
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileBasicEmailPreference> {
        override fun createFromParcel(parcel: Parcel): GboProfileBasicEmailPreference {
            return GboProfileBasicEmailPreference(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileBasicEmailPreference?> {
            return arrayOfNulls(size)
        }
    }
}
