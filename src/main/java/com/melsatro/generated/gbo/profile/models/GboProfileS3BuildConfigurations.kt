/*
 * Carries eight optional build and source-control details as strings and makes them Parcelable so
 * Android can pass them between components. writeToParcel and CREATOR.createFromParcel work as a
 * pair: the writer emits the fields in declaration order and the reader consumes them in that same
 * order. Adding, removing or reordering a property therefore needs the same change in both places.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep

data class GboProfileS3BuildConfigurations(
    
    
    val buildNumber: String? = null,
    
    
    val buildTimestamp: String? = null,
    
    
    val buildUrl: String? = null,
    
    
    val gitBranch: String? = null,
    
    
    val gitCommit: String? = null,
    
    
    val gitCommitUrl: String? = null,
    
    
    val jobName: String? = null,
    
    
    val promotedTimestamp: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * A null property is passed to writeString as is, and readString returns null for it, so unset
     * values survive the round trip.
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileS3BuildConfigurations> = object : Parcelable.Creator<GboProfileS3BuildConfigurations> {
            override fun createFromParcel(parcel: Parcel): GboProfileS3BuildConfigurations {
                return GboProfileS3BuildConfigurations(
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

            override fun newArray(size: Int): Array<GboProfileS3BuildConfigurations?> = arrayOfNulls(size)
        }

    }

}
