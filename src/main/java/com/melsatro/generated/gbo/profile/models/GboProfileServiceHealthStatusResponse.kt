/*
 * Carries a health-status reply made of optional additional data, a list of enriched messages and
 * an optional service health, and copies it across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order. Each nullable nested object is
 * preceded by an int flag, and the list is preceded by its size.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileServiceHealthStatusResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val serviceHealth: GboProfileServiceHealth? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboProfileServiceHealthStatusResponse> {
            // Reads in write order: a flag then the additional data, a count then that many
            // messages, then a flag and the health. For example, with null additionalData and two
            // messages the stream starts 0, 2.
            override fun createFromParcel(source: Parcel): GboProfileServiceHealthStatusResponse {
                return GboProfileServiceHealthStatusResponse(
                    if (source.readInt() != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(source) else null,
                    (0 until source.readInt()).map {
                        source.readParcelable<GBOEnrichedMessage>(GboProfileServiceHealthStatusResponse::class.java.classLoader)!!
                    },
                    if (source.readInt() != 0) GboProfileServiceHealth.CREATOR.createFromParcel(source) else null
                )
            }

            override fun newArray(size: Int): Array<GboProfileServiceHealthStatusResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (additionalData != null) 1 else 0)
        additionalData?.writeToParcel(dest, 0)
        dest.writeInt(messages.size)
        messages.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(if (serviceHealth != null) 1 else 0)
        serviceHealth?.writeToParcel(dest, 0)
    }
}
