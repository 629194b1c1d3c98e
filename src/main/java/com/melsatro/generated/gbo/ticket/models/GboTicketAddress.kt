/*
 * Describes a postal address of a ticket, with a HOME or WORK type and several street lines, and
 * converts it to and from an Android Parcel. writeToParcel and the private Parcel constructor must
 * read and write the same fields in the same order, starting with the optional type and ending
 * with the street list; CREATOR lets the platform call that constructor.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GboTicketAddress(
    val addressType: AddressType? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val countrySubdivisionCode: String? = null,
    val countrySubdivisionName: String? = null,
    val postal: String? = null,
    val streetAddresses: List<String> = ArrayList()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        addressType = if (parcel.readInt() != 0) AddressType.valueOf(parcel.readString()!!) else null,
        city = parcel.readString(),
        countryCode = parcel.readString(),
        countryName = parcel.readString(),
        countrySubdivisionCode = parcel.readString(),
        countrySubdivisionName = parcel.readString(),
        postal = parcel.readString(),
        streetAddresses = parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum goes out by name, not ordinal, so reordering constants does not change what is
        // read back, while renaming one does.
        addressType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(city)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        parcel.writeString(countrySubdivisionCode)
        parcel.writeString(countrySubdivisionName)
        parcel.writeString(postal)
        parcel.writeStringList(streetAddresses)
    }

    @Keep
    enum class AddressType {
        /**
         * SerializedName ties each constant to its JSON string for Gson, separately from the
         * Parcel name.
         */
        @SerializedName("HOME")
        HOME,

        @SerializedName("WORK")
        WORK
    }

    companion object CREATOR : Parcelable.Creator<GboTicketAddress> {
        override fun createFromParcel(parcel: Parcel): GboTicketAddress = GboTicketAddress(parcel)

        override fun newArray(size: Int): Array<GboTicketAddress?> = arrayOfNulls(size)
    }
}
