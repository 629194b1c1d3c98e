/*
 * Pairs a service and method name with an optional GboRentalServiceHealth and parcels them,
 * writing the health object inline in the same Parcel. The nested Creator reads the fields in the
 * order writeToParcel writes them.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalServiceStatus(
    val serviceHealth: GboRentalServiceHealth? = null,
    val serviceMethodName: String? = null,
    val serviceName: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The health fields go straight into this parcel after the presence flag, so the reader
        // must call GboRentalServiceHealth.CREATOR at exactly this position, before the two
        // strings.
        if (serviceHealth != null) { dest.writeInt(1); serviceHealth.writeToParcel(dest, 0) } else dest.writeInt(0)
        dest.writeString(serviceMethodName)
        dest.writeString(serviceName)
    }
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<GboRentalServiceStatus> {
        // The nested health object is preceded by an int flag telling whether it is present
        override fun createFromParcel(parcel: Parcel) = GboRentalServiceStatus(
            if (parcel.readInt() != 0) GboRentalServiceHealth.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<GboRentalServiceStatus>(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<GboRentalServiceStatus> = Creator() }
}
