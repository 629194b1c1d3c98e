/*
 * Carries a location's open time, close time and after-hours status as nullable strings and copies
 * them through an Android Parcel, writing and reading the three in the same fixed order.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboLocationOpenCloseTime(
        val afterHoursStatus: String? = null,
        val closeTime: String? = null,
        val openTime: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationOpenCloseTime> = Creator()
    }

    class Creator : Parcelable.Creator<GboLocationOpenCloseTime> {
        override fun createFromParcel(parcel: Parcel): GboLocationOpenCloseTime =
                GboLocationOpenCloseTime(
                        afterHoursStatus = parcel.readString(),
                        closeTime = parcel.readString(),
                        openTime = parcel.readString()
                )

        override fun newArray(size: Int): Array<GboLocationOpenCloseTime?> =
                arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null, so a missing field reads back as null without a separate flag,
        // and the order afterHoursStatus, closeTime, openTime must match createFromParcel.
        parcel.writeString(afterHoursStatus)
        parcel.writeString(closeTime)
        parcel.writeString(openTime)
    }
}
