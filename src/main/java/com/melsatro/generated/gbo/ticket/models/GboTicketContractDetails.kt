/*
 * Carries an optional contract name and number across an Android Parcel as two strings.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketContractDetails(

    val contractName: String? = null,
    val contractNumber: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractName)
        parcel.writeString(contractNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboTicketContractDetails> {
        override fun createFromParcel(parcel: Parcel): GboTicketContractDetails {
            // Kotlin evaluates arguments left to right, so the first read fills contractName and
            // the second fills contractNumber, matching the write order. A null written for either
            // field comes back as null.
            return GboTicketContractDetails(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GboTicketContractDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketContractDetails> = Creator()
    }
}
