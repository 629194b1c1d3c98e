/*
 * Holds eight optional strings and round-trips them through a Parcel. The Parcel stores no field
 * names, only values in sequence, so writeToParcel and createFromParcel must list the fields in
 * the same fixed order; adding, removing or reordering a field on one side only shifts every later
 * value into the wrong property.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboTicketS3BuildConfigurations(
    val buildNumber: String? = null,
    val buildTimestamp: String? = null,
    val buildUrl: String? = null,
    val gitBranch: String? = null,
    val gitCommit: String? = null,
    val gitCommitUrl: String? = null,
    val jobName: String? = null,
    val promotedTimestamp: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboTicketS3BuildConfigurations> {
        override fun createFromParcel(parcel: Parcel): GboTicketS3BuildConfigurations {
            return GboTicketS3BuildConfigurations(
                buildNumber = parcel.readString(),
                buildTimestamp = parcel.readString(),
                buildUrl = parcel.readString(),
                gitBranch = parcel.readString(),
                gitCommit = parcel.readString(),
                gitCommitUrl = parcel.readString(),
                jobName = parcel.readString(),
                promotedTimestamp = parcel.readString(),
            )
        }

        /**
         * Parcel uses this to size an array of this type before filling it, so every slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<GboTicketS3BuildConfigurations?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString returns it, so an absent field comes back as null
     * rather than an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buildNumber)
        parcel.writeString(buildTimestamp)
        parcel.writeString(buildUrl)
        parcel.writeString(gitBranch)
        parcel.writeString(gitCommit)
        parcel.writeString(gitCommitUrl)
        parcel.writeString(jobName)
        parcel.writeString(promotedTimestamp)
    }
}
