/*
 * Holds a region's subdivision code, subdivision name and subscription contract number as nullable
 * strings, and carries them across Android Parcels. writeToParcel writes the three strings in a
 * fixed order. The private Parcel constructor, reached only through CREATOR, reads them back in
 * that same order, so the two lists must change together.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * GBO Region
 */
@Keep
data class GboLocationRegion(
    val countrySubdivisionCode: String? = null,
    val countrySubdivisionName: String? = null,
    /**
     * Contract number of the subscription
     */
    val subscriptionContractNumber: String? = null,
) : Parcelable {
    /**
     * Fields are matched by position, not by name. readString returns null wherever a null was
     * written, so absent values round-trip unchanged.
     */
    private constructor(parcel: Parcel) : this(
        countrySubdivisionCode = parcel.readString(),
        countrySubdivisionName = parcel.readString(),
        subscriptionContractNumber = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countrySubdivisionCode)
        parcel.writeString(countrySubdivisionName)
        parcel.writeString(subscriptionContractNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationRegion> = object : Parcelable.Creator<GboLocationRegion> {
            override fun createFromParcel(parcel: Parcel): GboLocationRegion {
                return GboLocationRegion(parcel)
            }

            override fun newArray(size: Int): Array<GboLocationRegion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
