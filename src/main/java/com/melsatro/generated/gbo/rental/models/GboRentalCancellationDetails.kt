/*
 * Wraps a list of cancel fee entries and writes it to a parcel as a count followed by the fields
 * of each entry, written inline.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalCancellationDetails (
    val cancelFeeDetails: List<GboRentalCancelFeeDetails> = mutableListOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalCancellationDetails> = object : Parcelable.Creator<GboRentalCancellationDetails> {
            override fun createFromParcel(parcel: Parcel) = GboRentalCancellationDetails(
                cancelFeeDetails = MutableList<GboRentalCancelFeeDetails>(parcel.readInt(),
                        { GboRentalCancelFeeDetails.CREATOR.createFromParcel(parcel) })
            )
            override fun newArray(size: Int): Array<GboRentalCancellationDetails?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cancelFeeDetails.size)
        cancelFeeDetails.forEach { it.writeToParcel(parcel, 0) }
    }
}
