/*
 * Holds two lists of policy strings and copies them through a Parcel, with cancellation policies
 * first and refund policies second on both the write and the read side.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalPrepayPolicies(
    val cancellationPolicies: List<String> = ArrayList(),
    val refundPolicies: List<String> = ArrayList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each writeStringList writes a length and then the strings, so the two lists sit back to
        // back.
        parcel.writeStringList(cancellationPolicies)
        parcel.writeStringList(refundPolicies)
    }

    class Creator : Parcelable.Creator<GboRentalPrepayPolicies> {
        /**
         * Arguments are evaluated left to right, so the first list read becomes
         * cancellationPolicies, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalPrepayPolicies =
            GboRentalPrepayPolicies(parcel.createStringArrayList()!!, parcel.createStringArrayList()!!)

        override fun newArray(size: Int): Array<GboRentalPrepayPolicies?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalPrepayPolicies> = Creator()
    }
}
