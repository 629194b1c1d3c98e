/*
 * Carries one service's health report and copies it into an Android Parcel and back: two version
 * strings, an optional healthy flag, and a response time kept as text. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: the two version strings, then
 * the flagged boolean, then the response time.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketServiceHealthResponse(
    val handlerInterfaceVersion: String? = null,
    val handlerVersion: String? = null,
    val healthy: Boolean? = null,
    val responseTimeInMilliseconds: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(handlerInterfaceVersion)
        dest.writeString(handlerVersion)
        // A leading 1 or 0 records whether healthy is set, so null survives the round trip; false
        // writes 1 then 0, while null writes only 0.
        if (healthy != null) {
            dest.writeInt(1)
            dest.writeInt(if (healthy) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(responseTimeInMilliseconds)
    }

    companion object CREATOR : Parcelable.Creator<GboTicketServiceHealthResponse> {
        override fun createFromParcel(parcel: Parcel): GboTicketServiceHealthResponse {
            return GboTicketServiceHealthResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboTicketServiceHealthResponse?> {
            return arrayOfNulls(size)
        }
    }
}
