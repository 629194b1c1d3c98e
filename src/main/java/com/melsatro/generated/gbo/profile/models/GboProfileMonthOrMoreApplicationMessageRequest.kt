/*
 * Holds branch, cityOrCountyOfRental, comments, an optional contactInfo and a dateTime string, and
 * round-trips them through an Android Parcel. The three strings and dateTime are written and read
 * in declared order. The nested contactInfo sits between comments and dateTime.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileMonthOrMoreApplicationMessageRequest(
    val branch: String? = null,
    val cityOrCountyOfRental: String? = null,
    val comments: String? = null,
    val contactInfo: GboProfileContactInfo? = null,
    val dateTime: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(branch)
        dest.writeString(cityOrCountyOfRental)
        dest.writeString(comments)
        // Null contactInfo writes only 0. Otherwise the code writes 1 followed by the object's own
        // fields. dateTime reads back correctly only if createFromParcel consumes the flag and the
        // nested fields at this same position.
        if (contactInfo != null) {
            dest.writeInt(1)
            contactInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(dateTime)
    }

    companion object CREATOR : Parcelable.Creator<GboProfileMonthOrMoreApplicationMessageRequest> {
        override fun createFromParcel(parcel: Parcel): GboProfileMonthOrMoreApplicationMessageRequest =
            GboProfileMonthOrMoreApplicationMessageRequest(
                branch = parcel.readString(),
                cityOrCountyOfRental = parcel.readString(),
                comments = parcel.readString(),
                contactInfo = if (parcel.readInt() != 0) GboProfileContactInfo.CREATOR.createFromParcel(parcel) else null,
                dateTime = parcel.readString(),
            )

        override fun newArray(size: Int): Array<GboProfileMonthOrMoreApplicationMessageRequest?> =
            arrayOfNulls(size)
    }
}
