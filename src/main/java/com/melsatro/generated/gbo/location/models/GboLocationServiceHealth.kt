/*
 * Reports a service's health: handler interface and handler versions, a nullable healthy flag, and
 * a response time kept as a string. writeToParcel writes the strings directly. It encodes the
 * nullable Boolean as an int presence flag followed by an int value. The private Parcel
 * constructor undoes this in the same order, and CREATOR calls that constructor.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * health
 */
@Keep
data class GboLocationServiceHealth(
    /**
     * Handler interface version #
     */
    val handlerInterfaceVersion: String? = null,
    /**
     * Handler version #
     */
    val handlerVersion: String? = null,
    val healthy: Boolean? = null,
    val responseTimeInMilliseconds: String? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        handlerInterfaceVersion = parcel.readString(),
        handlerVersion = parcel.readString(),
        // A presence flag precedes the value of the nullable Boolean
        healthy = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        responseTimeInMilliseconds = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(handlerInterfaceVersion)
        parcel.writeString(handlerVersion)
        // Three states fit in the stream: null gives 0, true gives 1 then 1, and false gives 1
        // then 0. A null healthy flag is therefore one int shorter, and the next readString still
        // lines up.
        if (healthy != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (healthy) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(responseTimeInMilliseconds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationServiceHealth> = object : Parcelable.Creator<GboLocationServiceHealth> {
            override fun createFromParcel(parcel: Parcel): GboLocationServiceHealth {
                return GboLocationServiceHealth(parcel)
            }

            override fun newArray(size: Int): Array<GboLocationServiceHealth?> {
                return arrayOfNulls(size)
            }
        }
    }
}
