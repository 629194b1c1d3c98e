/*
 * Holds a customer profile and converts it to and from an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order.
 * Adding, removing or reordering a field therefore means changing both methods together. CREATOR
 * is the static field that Android looks up to rebuild instances.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboProfileProfile(
    val basicProfile: GboProfileBasicProfile? = null,
    val customerDetails: GboProfileContractDetails? = null,
    val defaultContract: Boolean? = null,
    val individualId: String? = null,
    val oneClickDefaultCarClass: String? = null,
    val oneClickDefaultCarClassName: String? = null,
    val townOfBirth: String? = null,
    val userName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val localBasicProfile = basicProfile
        if (localBasicProfile != null) {
            parcel.writeInt(1)
            // The nested profile is written with flags 0 rather than the caller's flags.
            localBasicProfile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val localCustomerDetails = customerDetails
        if (localCustomerDetails != null) {
            parcel.writeInt(1)
            localCustomerDetails.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val localDefaultContract = defaultContract
        if (localDefaultContract != null) {
            parcel.writeInt(1)
            // The Boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null
            // writes a single 0.
            parcel.writeInt(if (localDefaultContract) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no presence flag because writeString accepts null and readString gives null
        // back.
        parcel.writeString(individualId)
        parcel.writeString(oneClickDefaultCarClass)
        parcel.writeString(oneClickDefaultCarClassName)
        parcel.writeString(townOfBirth)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    class Creator : Parcelable.Creator<GboProfileProfile> {
        // Nullable values are preceded by a presence flag, mirroring writeToParcel
        override fun createFromParcel(parcel: Parcel): GboProfileProfile {
            return GboProfileProfile(
                if (parcel.readInt() != 0) GboProfileBasicProfile.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) GboProfileContractDetails.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboProfileProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileProfile> = Creator()
    }
}
