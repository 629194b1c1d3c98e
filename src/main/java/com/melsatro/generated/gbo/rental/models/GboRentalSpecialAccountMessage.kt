/*
 * Holds an optional name and text pair and flattens it into a Parcel so Android can pass it
 * between components. writeToParcel writes the two strings and the CREATOR reads them back in the
 * same order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalSpecialAccountMessage(
    val name: String? = null,
    val text: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboRentalSpecialAccountMessage> {
        /**
         * The reads must mirror writeToParcel's order, or text would land in name. A null written
         * by writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalSpecialAccountMessage {
            return GboRentalSpecialAccountMessage(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalSpecialAccountMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }
}
