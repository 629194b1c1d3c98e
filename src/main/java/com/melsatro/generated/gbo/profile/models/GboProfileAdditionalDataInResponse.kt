package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * @param creditCardExpired The profile's credit card has expired.
 * @param creditCardNearExpiration The profile's credit card expires soon.
 * @param dnrApprovedDepartmentPhone Phone of the department that handles do-not-rent profiles.
 * @param driverLicenseExpired The driver's licence has expired.
 * @param profile The profile needs attention.
 * @param redirectUrl The redirect URL.
 */
@Keep
data class GboProfileAdditionalDataInResponse(
    val creditCardExpired: Boolean? = null,
    val creditCardNearExpiration: Boolean? = null,
    val dnrApprovedDepartmentPhone: String? = null,
    val driverLicenseExpired: Boolean? = null,
    val profile: Boolean? = null,
    val redirectUrl: GboProfileRedirectUrl? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        if (parcel.readInt() != 0) GboProfileRedirectUrl.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(creditCardExpired)
        parcel.writeValue(creditCardNearExpiration)
        parcel.writeString(dnrApprovedDepartmentPhone)
        parcel.writeValue(driverLicenseExpired)
        parcel.writeValue(profile)
        if (redirectUrl != null) {
            parcel.writeInt(1)
            redirectUrl.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileAdditionalDataInResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileAdditionalDataInResponse {
            return GboProfileAdditionalDataInResponse(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileAdditionalDataInResponse?> {
            return arrayOfNulls(size)
        }
    }
}
