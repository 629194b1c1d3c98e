/*
 * Holds an optional additional-data object and a list of enriched messages, and passes them
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * must keep the same field order, because the parcel stores no field names.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf()
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboProfileAdditionalDataInResponse else null,
        MutableList(parcel.readInt()) {
            parcel.readParcelable<GBOEnrichedMessage>(GboProfileResponse::class.java.classLoader) as GBOEnrichedMessage
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The count goes first so the constructor can size the list, e.g. 2 gives MutableList(2)
        // and two readParcelable calls.
        parcel.writeInt(messages.size)
        messages.forEach { parcel.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboProfileResponse> {
            override fun createFromParcel(parcel: Parcel) = GboProfileResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<GboProfileResponse>(size)
        }
    }
}
