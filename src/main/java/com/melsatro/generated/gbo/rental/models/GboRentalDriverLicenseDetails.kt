/*
 * Holds a driver's license details as nine nullable strings and copies them through an Android
 * Parcel. writeToParcel writes each field with writeString in constructor order, and
 * createFromParcel reads nine strings back by position in that same order. There are no markers or
 * field names in the parcel. Swapping or adding a field on only one side would shift every later
 * value into the wrong property.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

@Keep
public data class GboRentalDriverLicenseDetails(
    val birthDate: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val countrySubdivisionCode: String? = null,
    val countrySubdivisionName: String? = null,
    val issuingAuthority: String? = null,
    val licenseExpiry: String? = null,
    val licenseIssue: String? = null,
    val licenseNumber: String? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * Parcel.writeString accepts null and readString returns it, so absent fields need no presence
     * flag.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(birthDate)
        dest.writeString(countryCode)
        dest.writeString(countryName)
        dest.writeString(countrySubdivisionCode)
        dest.writeString(countrySubdivisionName)
        dest.writeString(issuingAuthority)
        dest.writeString(licenseExpiry)
        dest.writeString(licenseIssue)
        dest.writeString(licenseNumber)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GboRentalDriverLicenseDetails> = object :
                Parcelable.Creator<GboRentalDriverLicenseDetails> {
            public override fun createFromParcel(parcel: Parcel): GboRentalDriverLicenseDetails =
                run {
                    // The arguments are positional: the first string read becomes birthDate and
                    // the ninth becomes licenseNumber.
                    GboRentalDriverLicenseDetails(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

            // Returns a typed array of nulls, sized for the framework to fill when it unparcels
            // arrays of this type.
            public override fun newArray(size: Int): Array<GboRentalDriverLicenseDetails?> =
                arrayOfNulls(size)
        }
    }
}
