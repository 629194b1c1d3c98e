/*
 * Holds a rental party's contact and address details as fifteen optional strings and makes them
 * Parcelable. writeToParcel writes the strings in declaration order, and Creator.createFromParcel
 * reads them back positionally into the constructor. The two sequences must stay the same in order
 * and length, because a swapped pair would put values into the wrong fields without failing.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalContactInfo(
    val companyAddress: String? = null,
    val companyAddress2: String? = null,
    val companyName: String? = null,
    val contactEmailAddress: String? = null,
    val contactName: String? = null,
    val contactPhoneNumber: String? = null,
    val country: String? = null,
    val county: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneExtension: String? = null,
    val stateOrProvince: String? = null,
    val title: String? = null,
    val townOrCity: String? = null,
    val zipOrPostCode: String? = null,
) : Parcelable {
    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // writeString accepts null and readString returns it as null, so absent fields round-trip
        // unchanged.
        parcel.writeString(companyAddress)
        parcel.writeString(companyAddress2)
        parcel.writeString(companyName)
        parcel.writeString(contactEmailAddress)
        parcel.writeString(contactName)
        parcel.writeString(contactPhoneNumber)
        parcel.writeString(country)
        parcel.writeString(county)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneExtension)
        parcel.writeString(stateOrProvince)
        parcel.writeString(title)
        parcel.writeString(townOrCity)
        parcel.writeString(zipOrPostCode)
    }

    class Creator : Parcelable.Creator<GboRentalContactInfo> {
        override fun createFromParcel(parcel: Parcel): GboRentalContactInfo {
            // Arguments are positional: the first readString fills companyAddress and the
            // fifteenth fills zipOrPostCode, mirroring the write order exactly.
            return GboRentalContactInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * The framework uses this to allocate the array when it reads a typed array of these
         * objects from a parcel.
         */
        override fun newArray(size: Int): Array<GboRentalContactInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalContactInfo> = Creator()
    }
}
