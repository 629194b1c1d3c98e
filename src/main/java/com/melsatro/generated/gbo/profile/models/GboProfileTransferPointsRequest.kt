/*
 * Carries the five optional text fields of a points-transfer request and lets them cross an
 * Android Parcel; the Parcel constructor must read the strings in exactly the order writeToParcel
 * writes them, or values land in the wrong fields.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileTransferPointsRequest(

    val pointsToTransfer: String? = null,

    val recipientLastName: String? = null,

    val recipientLoyaltyNumber: String? = null,

    val recipientMessage: String? = null,

    val sourceAlternateEmail: String? = null
):Parcelable{
    companion object CREATOR:Parcelable.Creator<GboProfileTransferPointsRequest> {
        override fun createFromParcel(parcel: Parcel) =  GboProfileTransferPointsRequest(parcel)

        override fun newArray(size: Int): Array<GboProfileTransferPointsRequest?> = arrayOfNulls(size)
    }

    /**
     * Reads five strings by position in the declared field order, and a null written for any field
     * comes back as null.
     */
    constructor( parcel: Parcel ) : this (
        parcel.run { readString() },
        parcel.run { readString() },
        parcel.run { readString() },
        parcel.run { readString() },
        parcel.run { readString() })

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(toParcel: Parcel, flags: Int ) {
        toParcel.writeString(pointsToTransfer)
        toParcel.writeString(recipientLastName)
        toParcel.writeString(recipientLoyaltyNumber)
        toParcel.writeString(recipientMessage)
        toParcel.writeString(sourceAlternateEmail)
    }
}
