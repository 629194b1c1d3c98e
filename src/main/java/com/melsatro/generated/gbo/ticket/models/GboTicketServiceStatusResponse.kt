/*
 * Pairs a service name and method name with an optional nested health report, and copies all three
 * into a Parcel and back. The health report is written inline through its own writeToParcel, so
 * reading must call GboTicketServiceHealthResponse.createFromParcel directly at that same
 * position.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketServiceStatusResponse(
    val serviceHealth: GboTicketServiceHealthResponse? = null,
    val serviceMethodName: String? = null,
    val serviceName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // A 1 or 0 marker comes before the nested health fields; createFromParcel reads this
        // marker first and parses health fields only when it is nonzero.
        if (serviceHealth != null) {
            dest.writeInt(1)
            serviceHealth.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(serviceMethodName)
        dest.writeString(serviceName)
    }

    companion object CREATOR : Parcelable.Creator<GboTicketServiceStatusResponse> {
        override fun createFromParcel(parcel: Parcel): GboTicketServiceStatusResponse {
            return GboTicketServiceStatusResponse(
                if (parcel.readInt() != 0) GboTicketServiceHealthResponse.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboTicketServiceStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
