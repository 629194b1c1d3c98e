/*
 * Parcels an optional brand and an optional id as two strings in declaration order. The private
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboLocationLocationLite (
    val brand : String? = null ,
    val id : String? = null 
): Parcelable{
	private constructor(parcel: Parcel) : this(
            parcel.readString(), 
            parcel.readString()) 

     override fun describeContents(): Int {
        return 0
    }
     /**
      * A null string is written in a form that readString returns as null, so absent values
      * survive the round trip.
      */
     override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(brand)
            dest.writeString(id)
        }


	companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationLocationLite> = object : Parcelable.Creator<GboLocationLocationLite> {
            override fun createFromParcel(source: Parcel): GboLocationLocationLite = GboLocationLocationLite(source)
            override fun newArray(size: Int): Array<GboLocationLocationLite?> = arrayOfNulls(size)
        }        
}
}
