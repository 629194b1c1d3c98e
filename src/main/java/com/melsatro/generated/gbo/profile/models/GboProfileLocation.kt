/*
 * Parcels a location made of a nested nullable GboProfileAddress and four nullable strings.
 * writeToParcel emits the fields in a fixed order, and Creator.createFromParcel consumes them in
 * that same order. The nested address is handed to GboProfileAddress's own writeToParcel and
 * CREATOR.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileLocation(
    val address: GboProfileAddress? = null,
    val brand: String? = null,
    val id: String? = null,
    val name: String? = null,
    val stationId: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence int comes before the address: 0 means the address is absent, and nothing more
        // is written for it.
        if (address != null) {
            parcel.writeInt(1)
            address.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(brand)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(stationId)
    }

    class Creator : Parcelable.Creator<GboProfileLocation?> {

        override fun createFromParcel(parcel: Parcel): GboProfileLocation {
            return GboProfileLocation(
                address = if (parcel.readInt() != 0) {
                    // The address fields are read inline from the current parcel position, so the
                    // address writer and reader must consume exactly the same data, or the brand
                    // and later strings come out misaligned.
                    GboProfileAddress.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                brand = parcel.readString(),
                id = parcel.readString(),
                name = parcel.readString(),
                stationId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GboProfileLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<GboProfileLocation?> = Creator()
    }
}
