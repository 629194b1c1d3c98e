/*
 * Carries a country's renter age limits, a list of restricted ages and an optional upper-limit
 * support flag, and packs them into an Android Parcel. Parcel values carry no names, so
 * writeToParcel and the private Parcel constructor must keep the same field order and encoding.
 * CREATOR is the entry point Android uses to rebuild instances.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Renter age limits
 */
@Keep
data class GboLocationRenterAgeLimits(
    val countryCode: String? = null,
    val lowerAgeLimit: String? = null,
    val restrictedAges: List<String> = arrayListOf(),
    val supportUpperAgeLimits: Boolean? = null,
    val upperAgeLimit: String? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        countryCode = parcel.readString(),
        lowerAgeLimit = parcel.readString(),
        restrictedAges = parcel.createStringArrayList()!!,
        // A presence flag precedes the value of the nullable Boolean
        supportUpperAgeLimits = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        upperAgeLimit = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(lowerAgeLimit)
        parcel.writeStringList(restrictedAges)
        // A null writes a single 0, true writes 1 then 1, and false writes 1 then 0. These match
        // the two conditional reads in the constructor.
        if (supportUpperAgeLimits != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (supportUpperAgeLimits) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(upperAgeLimit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationRenterAgeLimits> = object : Parcelable.Creator<GboLocationRenterAgeLimits> {
            override fun createFromParcel(parcel: Parcel): GboLocationRenterAgeLimits {
                return GboLocationRenterAgeLimits(parcel)
            }

            override fun newArray(size: Int): Array<GboLocationRenterAgeLimits?> {
                return arrayOfNulls(size)
            }
        }
    }
}
