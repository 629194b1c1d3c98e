/*
 * Names a service and one of its methods together with that service's optional health, and
 * round-trips the three values through a Parcel.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileServiceStatus(
    val serviceHealth: GboProfileServiceHealth? = null,
    val serviceMethodName: String? = null,
    val serviceName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboProfileServiceStatus> {
            // The order must match writeToParcel: a presence int, the health only if that int is
            // nonzero, then the method name and the service name as strings, which may come back
            // null.
            override fun createFromParcel(source: Parcel): GboProfileServiceStatus {
                return GboProfileServiceStatus(
                    if (source.readInt() != 0) GboProfileServiceHealth.CREATOR.createFromParcel(source) else null,
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<GboProfileServiceStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (serviceHealth != null) 1 else 0)
        serviceHealth?.writeToParcel(dest, 0)
        // writeString accepts null, so the two names need no presence flag.
        dest.writeString(serviceMethodName)
        dest.writeString(serviceName)
    }
}
