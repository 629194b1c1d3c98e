/*
 * Moves an hours lookup result between Android parcels: optional extra data, a list of hours and a
 * list of enriched messages. Each list is written as a count followed by its entries. The
 * constructor reads the count first to know how many entries to consume before the next field
 * starts.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboLocationLocationSearchHoursResponse (
    val additionalData : GboLocationAdditionalDataInResponse? = null ,
    val hours : MutableList<GboLocationHour> = mutableListOf() ,
    val messages : MutableList<GBOEnrichedMessage> = mutableListOf()
): Parcelable{
    // The nullable field is preceded by a presence flag; each list by its size.
    private constructor(parcel: Parcel) : this(
    if (parcel.readInt() != 0) GboLocationAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboLocationAdditionalDataInResponse else null,
    kotlin.run {
        var size = parcel.readInt()
        val list = ArrayList<GboLocationHour>(size)
        while (size != 0) {
            // Hours are written by writeToParcel without a class name, so they are read straight
            // through the GboLocationHour creator. Reading them with readParcelable would misread
            // the stream.
            list.add(GboLocationHour.CREATOR.createFromParcel(parcel) as GboLocationHour)
            size--
        }
        list
    },
    kotlin.run {
        var size = parcel.readInt()
        val list = ArrayList<GBOEnrichedMessage>(size)
        while (size != 0) {
            // Unlike hours, messages carry their class name from writeParcelable, so the class
            // loader here must be able to resolve it.
            list.add(parcel.readParcelable<GBOEnrichedMessage>(GboLocationLocationSearchHoursResponse::class.java.classLoader)!!)
            size--
        }
        list
    })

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
            // For three hours and no messages, the parcel holds the flag, 3, the three hours, then
            // 0.
            dest.writeInt(hours.size)
            for (hour in hours) {
                hour.writeToParcel(dest, 0)
            }
            dest.writeInt(messages.size)
            for (message in messages) {
                dest.writeParcelable(message, flags)
            }
        }


	companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationLocationSearchHoursResponse> =
            object : Parcelable.Creator<GboLocationLocationSearchHoursResponse> {
                override fun createFromParcel(source: Parcel): GboLocationLocationSearchHoursResponse =
                    GboLocationLocationSearchHoursResponse(source)
                override fun newArray(size: Int): Array<GboLocationLocationSearchHoursResponse?> =
                    arrayOfNulls(size)
            }
    }
}
