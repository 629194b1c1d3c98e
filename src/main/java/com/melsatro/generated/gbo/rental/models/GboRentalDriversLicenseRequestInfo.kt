/*
 * Wraps one optional birth date for a driver's license request and moves it through an Android
 * Parcel as a single string, which writeString and readString carry even when it is null.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalDriversLicenseRequestInfo(
    val birthDate: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalDriversLicenseRequestInfo> {
            override fun createFromParcel(source: Parcel) = GboRentalDriversLicenseRequestInfo(
                source.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<GboRentalDriversLicenseRequestInfo>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(birthDate)
        }
    }
}
