/*
 * Carries a confirmation number and an optional prepay flag for a cancel request, and turns them
 * into an Android Parcel and back again; the reads in CREATOR must follow the same order as the
 * writes in writeToParcel.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalCancelReservationRequest (
    val confirmationNumber: String? = null,
    val prepayModify: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalCancelReservationRequest> = object : Parcelable.Creator<GboRentalCancelReservationRequest> {
            override fun createFromParcel(parcel: Parcel) = GboRentalCancelReservationRequest(
                confirmationNumber = parcel.readString(),
                prepayModify = if (parcel.readInt()!=0) parcel.readInt()!=0 else null
            )
            override fun newArray(size: Int): Array<GboRentalCancelReservationRequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(confirmationNumber)
        // A nullable Boolean takes a presence int, then a value int only when it is present: null
        // writes 0, true writes 1 then 1, and false writes 1 then 0.
        parcel.writeInt(if (prepayModify!=null) 1 else 0)
        if (prepayModify!=null) parcel.writeInt(if (prepayModify) 1 else 0)
    }
}
