/*
 * Holds optional search criteria for looking up a profile by driver license and copies them
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, because a Parcel is read strictly by position and not by name.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileDriverLicenseSearchProfileRequest(
    val country: kotlin.String? = null,
    val countrySubdivision: kotlin.String? = null,
    val dateOfBirth: kotlin.String? = null,
    val driverLicenseNumber: kotlin.String? = null,
    val issuingAuthority: kotlin.String? = null,
    val lastName: kotlin.String? = null,
    val returnDomainPreferences: kotlin.Boolean? = null
) : Parcelable {

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(countrySubdivision)
        parcel.writeString(dateOfBirth)
        parcel.writeString(driverLicenseNumber)
        parcel.writeString(issuingAuthority)
        parcel.writeString(lastName)
        // The nullable Boolean becomes a presence int, followed by a value int only when it is
        // set: null writes [0], true writes [1, 1] and false writes [1, 0].
        if (returnDomainPreferences != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (returnDomainPreferences == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GboProfileDriverLicenseSearchProfileRequest> {
        override fun createFromParcel(parcel: Parcel): GboProfileDriverLicenseSearchProfileRequest {
            // The constructor arguments are positional, in write order; the last one reads the
            // presence int and reads a second int only if the first is nonzero.
            return GboProfileDriverLicenseSearchProfileRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<GboProfileDriverLicenseSearchProfileRequest?> {
            return arrayOfNulls(size)
        }
    }
}
