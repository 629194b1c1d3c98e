/*
 * Carries a convention group message request as a Parcelable with seven fields, written and read
 * in declaration order. The nested contact info and both nullable Ints get a 1 or 0 presence flag
 * before their value. Strings go through writeString and readString, which carry null themselves.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalConventionGrpMsgMessageRequest (
    val contactInfo: GboRentalContactInfo? = null,
    val durationUnits: String? = null,
    val length: Int? = null,
    val location: String? = null,
    val locationStateOrProvince: String? = null,
    val nameOfConvention: String? = null,
    val numberOfAttendees: Int? = null
) : Parcelable {
    

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalConventionGrpMsgMessageRequest> {
            override fun createFromParcel(parcel: Parcel) = GboRentalConventionGrpMsgMessageRequest(
                if (parcel.readInt() != 0) GboRentalContactInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()  ,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()  ,
                parcel.readString()  ,
                parcel.readString()  ,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<GboRentalConventionGrpMsgMessageRequest>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        contactInfo?.let {it ->
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(durationUnits)

        // A plain Int in the parcel cannot mark null, so the extra flag int tells the reader
        // whether a value follows.
        length?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(location)

        parcel.writeString(locationStateOrProvince)

        parcel.writeString(nameOfConvention)

        numberOfAttendees?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    
}
