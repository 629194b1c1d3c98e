/*
 * Bundles a driver's license details, contact data, name, identifier and promotion choice for a
 * rental commit, and flattens them into an Android Parcel. The Parcel holds no field names, so
 * writeToParcel and CREATOR.createFromParcel must visit the eight fields in the same order. The
 * nested license and phone objects are written inline by their own writeToParcel and read back by
 * their own CREATOR.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalDriverCommitInfo(
    val driversLicense: GboRentalDriversLicenseRequestInfo? = null,
    val emailAddress: String? = null,
    val firstName: String? = null,
    val individualIndentifier: String? = null,
    val lastName: String? = null,
    val phone: GboRentalPhone? = null,
    val requestEmailPromotions: Boolean? = null,
    val sourceCode: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalDriverCommitInfo> {
            override fun createFromParcel(source: Parcel) = GboRentalDriverCommitInfo(
                if (source.readInt() != 0) GboRentalDriversLicenseRequestInfo.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) GboRentalPhone.CREATOR.createFromParcel(source) else null,
                run {
                    // The Boolean takes two ints, a presence flag and then 1 or 0, so null, false
                    // and true stay distinct: true arrives as 1,1, false as 1,0 and null as a
                    // single 0.
                    if (source.readInt() != 0) source.readInt() != 0 else null
                },
                source.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<GboRentalDriverCommitInfo>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (driversLicense != null) { writeInt(1); driversLicense.writeToParcel(dest, 0) } else writeInt(0)
            writeString(emailAddress)
            writeString(firstName)
            writeString(individualIndentifier)
            writeString(lastName)
            if (phone != null) { writeInt(1); phone.writeToParcel(dest, 0) } else writeInt(0)
            if (requestEmailPromotions != null) { writeInt(1); writeInt(if (requestEmailPromotions) 1 else 0) } else writeInt(0)
            writeString(sourceCode)
        }
    }
}
