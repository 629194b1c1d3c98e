/*
 * Carries six optional String fields through an Android Parcel. writeToParcel writes them one
 * after another, and the Parcel constructor reads them back in the same order. CREATOR lets the
 * framework rebuild single instances and arrays.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileNationalId(
    val countrySubdivisionCode : String? = null,
    val expirationDate : String? = null,
    val idNumber : String? = null,
    val issueDate : String? = null,
    val issuingAuthority : String? = null,
    val issuingCountry : String? = null,
) : Parcelable {
    /**
     * Reading order must match the writes below. Every slot is a String, so swapping two lines
     * would not fail; it would quietly put, for example, issueDate into expirationDate.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(countrySubdivisionCode)
        dest.writeString(expirationDate)
        dest.writeString(idNumber)
        dest.writeString(issueDate)
        dest.writeString(issuingAuthority)
        dest.writeString(issuingCountry)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR =
            object : Parcelable.Creator<GboProfileNationalId> {
                override fun createFromParcel(parcel: Parcel) = GboProfileNationalId(parcel)

                override fun newArray(size: Int) = arrayOfNulls<GboProfileNationalId?>(size)
            }
    }
}
