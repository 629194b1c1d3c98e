/*
 * Holds a postal address with an optional HOME or WORK type and carries it across Android Parcels.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor. Any field added, removed or reordered must
 * therefore change both sides together.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * GboProfileAddress Model
 */

@Keep
data class GboProfileAddress(
    val addressType: AddressType? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val countrySubdivisionCode: String? = null,
    val countrySubdivisionName: String? = null,
    val postal: String? = null,
    val streetAddresses: List<String> = arrayListOf()
) : Parcelable {
    @Keep
    enum class AddressType {
        /**
         * SerializedName ties each constant to the JSON string Gson reads and writes, so "WORK"
         * maps to WORK.
         */
        @SerializedName("HOME")
        HOME,
        @SerializedName("WORK")
        WORK
    }

    /**
     * Reads an int flag first: nonzero means the enum name follows and valueOf turns it back into
     * the constant, while 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() != 0) AddressType.valueOf(readString()!!) else null},
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A 1 flag before the name, or a lone 0 for null, lets the reader tell an absent type
            // from a present one.
            if (addressType != null) {
                writeInt(1)
                writeString(addressType.name)
            } else {
                writeInt(0)
            }
            writeString(city)
            writeString(countryCode)
            writeString(countryName)
            writeString(countrySubdivisionCode)
            writeString(countrySubdivisionName)
            writeString(postal)
            // Written last, matching createStringArrayList at the end of the constructor.
            writeStringList(streetAddresses)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileAddress> {
        override fun createFromParcel(parcel: Parcel): GboProfileAddress {
            return GboProfileAddress(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileAddress?> {
            return arrayOfNulls(size)
        }
    }
}
