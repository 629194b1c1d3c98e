/*
 * Carries two health flags, cms and ehiServices, and parcels them as two ints (1 for true, 0 for
 * false), which CREATOR reads back in the same order.
 */
package com.melsatro.national.mobile.data.msi.exceptions

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

@Keep
data class HealthStatus(var cms:Boolean= false, var ehiServices: Boolean= false):
        Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(cms) 1 else 0)
        dest.writeInt(if(ehiServices) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HealthStatus> = object : Parcelable.Creator<HealthStatus> {
            override fun createFromParcel(source: Parcel): HealthStatus {
                return HealthStatus(source.readInt() != 0,source.readInt() != 0);
            }

            override fun newArray(size: Int): Array<HealthStatus?> {
                return arrayOfNulls(size);
            }
        }
    }
}
