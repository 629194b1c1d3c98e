package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * @param addressType the type of location address *
 * @param city the city *
 * @param countryCode the country code *
 * @param countryName the full country name *
 * @param countrySubdivisionCode the country sub division code *
 * @param countrySubdivisionName the full name of country sub division *
 * @param postal the location postal code *
 * @param streetAddresses the location street addresses
 */
@Keep
data class GboLocationAddress(

    /** the type of location address  */
    val addressType: GboLocationAddress.AddressType? = null,

    /** the city  */
    val city: String? = null,

    /** the country code  */
    val countryCode: String? = null,

    /** the full country name  */
    val countryName: String? = null,

    /** the country sub division code  */
    val countrySubdivisionCode: String? = null,

    /** the full name of country sub division  */
    val countrySubdivisionName: String? = null,

    /** the location postal code  */
    val postal: String? = null,

    /** the location street addresses  */
    val streetAddresses: List<String> = ArrayList()
) : Parcelable {

    /**
     * the type of location address
     *
     * Values: HOME, WORK
     */
    @Keep
    enum class AddressType {

        /**
         * The JSON name is fixed here, so the Kotlin constant can be renamed without affecting
         * Gson, though parcels still carry the constant name.
         */
        @SerializedName("HOME")
        HOME,

        @SerializedName("WORK")
        WORK,
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationAddress> =
            object : Parcelable.Creator<GboLocationAddress> {
                override fun createFromParcel(source: Parcel): GboLocationAddress =
                    GboLocationAddress(
                        if (source.readInt() == 0) null else AddressType.valueOf(source.readString()!!),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.createStringArrayList()!!
                    )

                override fun newArray(size: Int): Array<GboLocationAddress?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must match the argument order in createFromParcel: the flag and type name, then
     * six strings, then the street list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (addressType != null) {
            dest.writeInt(1)
            // Stored by constant name and restored with valueOf, so renaming a constant makes
            // older parcels throw IllegalArgumentException when read.
            dest.writeString(addressType.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(city)
        dest.writeString(countryCode)
        dest.writeString(countryName)
        dest.writeString(countrySubdivisionCode)
        dest.writeString(countrySubdivisionName)
        dest.writeString(postal)
        // streetAddresses is never null, so a real list is always written and the !! on
        // createStringArrayList holds.
        dest.writeStringList(streetAddresses)
    }

}
