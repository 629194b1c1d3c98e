/*
 * Wraps an optional additionalData object and a list of GBOEnrichedMessage items and round-trips
 * them through an Android Parcel. The nested object is written as a presence flag followed by its
 * own fields. The list is written as a count followed by each element as a Parcelable. The reader
 * consumes the same sequence.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

import java.util.ArrayList

@Keep
data class GboProfileMessageResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (additionalData != null) {
            dest.writeInt(1)
            additionalData.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The size prefix tells createFromParcel how many elements to read. An empty list writes
        // only 0 and reads back as an empty list.
        dest.writeInt(messages.size)
        messages.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GboProfileMessageResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileMessageResponse =
            GboProfileMessageResponse(
                additionalData = if (parcel.readInt() != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,
                messages =
                    parcel.readInt().let { count ->
                        buildList(count) {
                            repeat(count) {
                                // Each element is resolved with this class's class loader. The !!
                                // throws a NullPointerException if readParcelable returns null, so
                                // a null element is never added to the list.
                                add(parcel.readParcelable(GboProfileMessageResponse::class.java.classLoader)!!)
                            }
                        }
                    },
            )

        override fun newArray(size: Int): Array<GboProfileMessageResponse?> = arrayOfNulls(size)
    }
}
