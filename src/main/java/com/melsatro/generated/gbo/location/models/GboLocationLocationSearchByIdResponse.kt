/*
 * Moves the response to a search by id between Android parcels. The response holds optional extra
 * data, an optional location detail, enriched messages, and the query and type strings.
 * writeToParcel and the parcel constructor walk these fields in the same order. CREATOR is the
 * entry point Android uses to rebuild the object.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboLocationLocationSearchByIdResponse (
    val additionalData : GboLocationAdditionalDataInResponse? = null ,
    val location : GboLocationLocationDetail? = null ,
    val messages : MutableList<GBOEnrichedMessage> = mutableListOf() ,
    val searchQuery : String? = null ,
    val searchType : String? = null
): Parcelable{
	// Nullable parcelable fields are preceded by a presence flag; the message list by its size.
	private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) GboLocationAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboLocationAdditionalDataInResponse else null,
        if (parcel.readInt() != 0) GboLocationLocationDetail.CREATOR.createFromParcel(parcel) as GboLocationLocationDetail else null,
        kotlin.run {
            var size = parcel.readInt()
            // The list is sized from the count written by writeToParcel. A count of 0 skips the
            // loop and gives an empty list.
            val list = ArrayList<GBOEnrichedMessage>(size)
            while (size != 0) {
                list.add(parcel.readParcelable<GBOEnrichedMessage>(GboLocationLocationSearchByIdResponse::class.java.classLoader)!!)
                size--
            }
            list
        },
        parcel.readString(), 
        parcel.readString()) 

     override fun describeContents(): Int {
        return 0
    }
     override fun writeToParcel(dest: Parcel, flags: Int) {
            if (additionalData != null) {
                dest.writeInt(1)
                additionalData.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            if (location != null) {
                dest.writeInt(1)
                location.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            dest.writeInt(messages.size)
            for (message in messages) {
                // The caller's flags reach only the messages. The nested models above are written
                // with 0.
                dest.writeParcelable(message, flags)
            }
            dest.writeString(searchQuery)
            dest.writeString(searchType)
        }


	companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationLocationSearchByIdResponse> = object : Parcelable.Creator<GboLocationLocationSearchByIdResponse> {
            override fun createFromParcel(source: Parcel): GboLocationLocationSearchByIdResponse = GboLocationLocationSearchByIdResponse(source)
            override fun newArray(size: Int): Array<GboLocationLocationSearchByIdResponse?> = arrayOfNulls(size)
        }        
}
}
