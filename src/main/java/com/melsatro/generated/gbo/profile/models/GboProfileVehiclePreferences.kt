/*
 * Carries vehicle preference fields through a Parcel. The three nullable strings are written
 * directly, and the nullable priority is encoded as a marker int followed by the value when
 * present. The constructor reads in the same order writeToParcel writes.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboProfileVehiclePreferences(
    val carClass: String? = null,
    val contentDetails: String? = null,
    val contentName: String? = null,
    val priority: Int? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a non-zero marker precedes a present priority value
        if (parcel.readInt() != 0) parcel.readInt() else null,
    )

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(carClass)
        parcel.writeString(contentDetails)
        parcel.writeString(contentName)
        // writeInt cannot represent null, so a marker int is written first. A priority of 5 writes
        // 1 and then 5, while null writes only 0, and the reader consumes the second int only
        // after a non-zero marker.
        if (priority != null) {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * createFromParcel builds the object through the parcel constructor. newArray returns an array
     * of the given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<GboProfileVehiclePreferences> {
        override fun createFromParcel(parcel: Parcel): GboProfileVehiclePreferences = GboProfileVehiclePreferences(parcel)

        override fun newArray(size: Int): Array<GboProfileVehiclePreferences?> = arrayOfNulls(size)
    }
}
