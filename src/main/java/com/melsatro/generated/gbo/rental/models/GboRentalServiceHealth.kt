/*
 * Holds a service's health report as nullable fields and writes them to a Parcel in declaration
 * order, which the nested Creator reads back in the same order. The response time is kept as a
 * String, and the nullable Boolean healthy is written behind an int presence flag.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalServiceHealth(
    val handlerInterfaceVersion: String? = null,
    val handlerVersion: String? = null,
    val healthy: Boolean? = null,
    val responseTimeInMilliseconds: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(handlerInterfaceVersion)
        dest.writeString(handlerVersion)
        // healthy = false writes 1 then 0; null writes just 0.
        if (healthy != null) { dest.writeInt(1); dest.writeInt(if (healthy) 1 else 0) } else dest.writeInt(0)
        dest.writeString(responseTimeInMilliseconds)
    }
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<GboRentalServiceHealth> {
        // The nullable Boolean is preceded by an int flag telling whether a value follows
        override fun createFromParcel(parcel: Parcel) = GboRentalServiceHealth(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<GboRentalServiceHealth>(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<GboRentalServiceHealth> = Creator() }
}
