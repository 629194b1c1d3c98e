/*
 * Holds a filter code and name and writes them to an Android Parcel as two strings, code first.
 * The Creator reads them back in that order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalFilter(
    val filterCode: String? = null,
    val filterName: String? = null
) : Parcelable {
    /**
     * writeString accepts null and readString returns it, so either field comes back as null after
     * a round trip if it was null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterCode)
        parcel.writeString(filterName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GboRentalFilter> {
        override fun createFromParcel(parcel: Parcel): GboRentalFilter {
            return GboRentalFilter(
                filterCode = parcel.readString(),
                filterName = parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<GboRentalFilter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalFilter> = Creator()
    }
}
