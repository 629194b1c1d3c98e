/*
 * Holds the acsUrl, paReq and perform3Ds values of a prepay payment and moves them across Android
 * Parcels. writeToParcel and createFromParcel share one order: two strings, then a presence flag
 * and the Boolean. So false is written as [1, 0] and null as [0].
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalPrepay3DSData (
    val acsUrl: String? = null,
    val paReq: String? = null,
    val perform3Ds: Boolean? = null
) : Parcelable {
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acsUrl)
        parcel.writeString(paReq)
        if (perform3Ds != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (perform3Ds) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }
    
    companion object CREATOR : Parcelable.Creator<GboRentalPrepay3DSData> {
        override fun createFromParcel(parcel: Parcel): GboRentalPrepay3DSData {
            return GboRentalPrepay3DSData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }
        
        override fun newArray(size: Int): Array<GboRentalPrepay3DSData?> = arrayOfNulls(size)
    }
}
