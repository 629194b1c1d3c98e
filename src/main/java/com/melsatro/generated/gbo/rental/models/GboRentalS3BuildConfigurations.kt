/*
 * Holds eight optional build and source-control strings and lets Android pass them between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR reads
 * them back in that same order, so the two lists must change together.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalS3BuildConfigurations(
    val buildNumber: String? = null,
    val buildTimestamp: String? = null,
    val buildUrl: String? = null,
    val gitBranch: String? = null,
    val gitCommit: String? = null,
    val gitCommitUrl: String? = null,
    val jobName: String? = null,
    val promotedTimestamp: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel layout. A null field is written as a null string and
     * comes back as null.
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

    companion object CREATOR : Parcelable.Creator<GboRentalS3BuildConfigurations> {
        /**
         * Reads are positional, so a new field must sit at the same position here and in
         * writeToParcel, or later values shift.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalS3BuildConfigurations {
            return GboRentalS3BuildConfigurations(
                buildNumber = parcel.readString(),
                buildTimestamp = parcel.readString(),
                buildUrl = parcel.readString(),
                gitBranch = parcel.readString(),
                gitCommit = parcel.readString(),
                gitCommitUrl = parcel.readString(),
                jobName = parcel.readString(),
                promotedTimestamp = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalS3BuildConfigurations?> {
            return arrayOfNulls(size)
        }
    }
}
