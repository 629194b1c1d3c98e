/*
 * Holds the result of a service health check: handler versions, a nullable healthy flag and a
 * response time kept as text, all Parcelable. Strings go through writeString, while the Boolean is
 * encoded as integers. The reader mirrors each step in the same order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep

data class GboProfileServiceHealth(
    
    
    val handlerInterfaceVersion: String? = null,
    
    
    val handlerVersion: String? = null,
    
    
    val healthy: Boolean? = null,
    
    
    val responseTimeInMilliseconds: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(handlerInterfaceVersion)
        parcel.writeString(handlerVersion)
        // The Boolean is encoded as a presence int followed by a value int. True writes 1 then 1,
        // false writes 1 then 0, and null writes a single 0.
        val healthyVal = healthy
        if (healthyVal != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (healthyVal) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(responseTimeInMilliseconds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileServiceHealth> = object : Parcelable.Creator<GboProfileServiceHealth> {
            override fun createFromParcel(parcel: Parcel): GboProfileServiceHealth {
                return GboProfileServiceHealth(
                    handlerInterfaceVersion = parcel.readString(),
                        handlerVersion = parcel.readString(),
                        healthy = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        responseTimeInMilliseconds = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GboProfileServiceHealth?> = arrayOfNulls(size)
        }

    }

}
