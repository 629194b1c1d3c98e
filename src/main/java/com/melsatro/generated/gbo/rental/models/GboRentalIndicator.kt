/*
 * Holds an optional code and description and copies both strings through a Parcel. writeToParcel
 * and createFromParcel rely on the same two-string order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalIndicator(
    val code: String? = null,
    val description: String? = null
): Parcelable {

    /**
     * Code must precede description, since the reader maps the first string to code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GboRentalIndicator> {
        /**
         * Strings are read positionally; null values written by writeString come back as null.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalIndicator {
            return GboRentalIndicator(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalIndicator?> {
            return arrayOfNulls(size)
        }
    }
}
