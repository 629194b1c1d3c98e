/*
 * Holds build metadata as nullable strings, covering the build number, timestamps, branch, commit,
 * URLs and job name, and lets it travel between Android components as a Parcelable. Each value is
 * written with writeString and read with readString, one after another. The order in writeToParcel
 * must therefore match the private Parcel constructor argument by argument. Timestamps stay as
 * plain strings, and nothing here parses or checks them.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Build Properties sourced from S3
 */
@Keep
data class GboLocationS3BuildConfigurations(
    val buildNumber: String? = null,
    val buildTimestamp: String? = null,
    /**
     * Build Url link
     */
    val buildUrl: String? = null,
    val gitBranch: String? = null,
    /**
     * Git commit id of the build
     */
    val gitCommit: String? = null,
    val gitCommitUrl: String? = null,
    val jobName: String? = null,
    val promotedTimestamp: String? = null,
) : Parcelable {
    /**
     * Fields come back purely by position. Swapping two reads, such as gitBranch and gitCommit,
     * would silently exchange their values instead of failing.
     */
    private constructor(parcel: Parcel) : this(
        buildNumber = parcel.readString(),
        buildTimestamp = parcel.readString(),
        buildUrl = parcel.readString(),
        gitBranch = parcel.readString(),
        gitCommit = parcel.readString(),
        gitCommitUrl = parcel.readString(),
        jobName = parcel.readString(),
        promotedTimestamp = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationS3BuildConfigurations> = object : Parcelable.Creator<GboLocationS3BuildConfigurations> {
            override fun createFromParcel(parcel: Parcel): GboLocationS3BuildConfigurations {
                return GboLocationS3BuildConfigurations(parcel)
            }

            // Used when Android builds typed arrays of this class; every slot starts as null.
            override fun newArray(size: Int): Array<GboLocationS3BuildConfigurations?> {
                return arrayOfNulls(size)
            }
        }
    }
}
