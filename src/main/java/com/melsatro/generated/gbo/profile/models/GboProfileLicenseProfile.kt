/*
 * Flattens a driver-license profile of twelve nullable strings and one nullable Boolean into a
 * Parcel, then rebuilds it. The format is purely positional: writeToParcel and
 * Creator.createFromParcel walk the fields in the same fixed order, so adding, removing or
 * reordering a field on only one side shifts every later read. The Boolean is the only field that
 * needs a presence marker, because writeString already records null strings.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileLicenseProfile(
    val birthDate: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val countrySubdivisionCode: String? = null,
    val countrySubdivisionName: String? = null,
    val doNotRentIndicator: Boolean? = null,
    val firstName: String? = null,
    val issuingAuthority: String? = null,
    val lastName: String? = null,
    val licenseExpirationDate: String? = null,
    val licenseIssueDate: String? = null,
    val licenseNumber: String? = null,
    val unmaskedDateOfBirth: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthDate)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        parcel.writeString(countrySubdivisionCode)
        parcel.writeString(countrySubdivisionName)
        // A presence int is written before the value so that null, false and true stay distinct:
        // null gives the single int 0, false gives 1 then 0, and true gives 1 then 1.
        if (doNotRentIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (doNotRentIndicator) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(firstName)
        parcel.writeString(issuingAuthority)
        parcel.writeString(lastName)
        parcel.writeString(licenseExpirationDate)
        parcel.writeString(licenseIssueDate)
        parcel.writeString(licenseNumber)
        parcel.writeString(unmaskedDateOfBirth)
    }

    class Creator : Parcelable.Creator<GboProfileLicenseProfile?> {

        override fun createFromParcel(parcel: Parcel): GboProfileLicenseProfile {
            return GboProfileLicenseProfile(
                birthDate = parcel.readString(),
                countryCode = parcel.readString(),
                countryName = parcel.readString(),
                countrySubdivisionCode = parcel.readString(),
                countrySubdivisionName = parcel.readString(),
                doNotRentIndicator = if (parcel.readInt() != 0) {
                    // This runs only when the presence int was nonzero, and this second int is the
                    // stored value, so any nonzero value reads as true. When presence is 0, no
                    // second int is consumed, which matches the writer.
                    parcel.readInt() != 0
                } else {
                    null
                },
                firstName = parcel.readString(),
                issuingAuthority = parcel.readString(),
                lastName = parcel.readString(),
                licenseExpirationDate = parcel.readString(),
                licenseIssueDate = parcel.readString(),
                licenseNumber = parcel.readString(),
                unmaskedDateOfBirth = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GboProfileLicenseProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<GboProfileLicenseProfile?> = Creator()
    }
}
