/*
 * Carries a service's health, method name and service name across Android component or process
 * boundaries as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on one order:
 * the health flag and body, then the method name, then the service name. Adding or reordering a
 * field therefore means changing both sides together.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboLocationServiceStatus(
    val serviceHealth: GboLocationServiceHealth? = null,
    val serviceMethodName: String? = null,
    val serviceName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nested health object
        if (serviceHealth != null) {
            parcel.writeInt(1)
            serviceHealth.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(serviceMethodName)
        parcel.writeString(serviceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboLocationServiceStatus> {
        override fun createFromParcel(parcel: Parcel): GboLocationServiceStatus {
            // Arguments are evaluated left to right, so the flag and health body are read before
            // the two strings, matching the write order.
            return GboLocationServiceStatus(
                if (parcel.readInt() != 0) GboLocationServiceHealth.CREATOR.createFromParcel(parcel) as GboLocationServiceHealth else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboLocationServiceStatus?> {
            return arrayOfNulls(size)
        }
    }

}
