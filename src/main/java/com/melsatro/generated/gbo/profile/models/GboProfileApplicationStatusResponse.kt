/*
 * Holds a status snapshot of a running instance (build details, target strings, nested
 * configuration objects, and lists of messages and service statuses) as a data class of mostly
 * nullable fields that can be sent through an Android Parcel. writeToParcel writes every field in
 * one fixed sequence, and the CREATOR's createFromParcel reads them back in exactly the same
 * sequence. Any field added, removed or reordered on one side must be mirrored on the other. A
 * nullable nested object or Boolean is preceded by a presence int of 1 or 0, and each list is
 * preceded by its size.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

/**
 * Status information for this instance of GBO.
 */
@Keep
data class GboProfileApplicationStatusResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val buildTimestamp: String? = null,
    val buildVersion: String? = null,
    val cacheTarget: String? = null,
    val crosTarget: String? = null,
    val dtoVersion: String? = null,
    val enableCmscontentEagerLoading: String? = null,
    val enterpriseCrosTarget: String? = null,
    val enterpriseMsiContentTarget: String? = null,
    val enterpriseMsiTarget: String? = null,
    val enterpriseS3BuildConfigurations: GboProfileS3BuildConfigurations? = null,
    val enterpriseServiceTarget: String? = null,
    val enterpriseSpsTarget: String? = null,
    val gboTarget: String? = null,
    val gcsTarget: String? = null,
    val gitBranch: String? = null,
    val httpClientLogEnabled: String? = null,
    val javaVersion: String? = null,
    val messages: MutableList<GBOEnrichedMessage> = ArrayList(),
    val nationalS3BuildConfigurations: GboProfileS3BuildConfigurations? = null,
    val onePushTarget: String? = null,
    val overAllCmsStatus: Boolean? = null,
    val overAllRsiStatus: Boolean? = null,
    /** Indicates if S3 content is available */
    val s3Available: Boolean? = null,
    val serviceStatuses: MutableList<GboProfileServiceStatus> = ArrayList(),
    val tomcatVersion: String? = null
) : Parcelable {
    /**
     * Returns 0, so no special contents such as file descriptors are declared for this object.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable nested object writes 1 and then its own fields, or writes 0 alone.
        // createFromParcel reads that int first and calls the nested CREATOR only when it is
        // non-zero. The nested write receives 0 rather than the caller's flags.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Parcel.writeString accepts null and readString returns it, so plain nullable strings
        // need no presence flag.
        parcel.writeString(buildTimestamp)
        parcel.writeString(buildVersion)
        parcel.writeString(cacheTarget)
        parcel.writeString(crosTarget)
        parcel.writeString(dtoVersion)
        parcel.writeString(enableCmscontentEagerLoading)
        parcel.writeString(enterpriseCrosTarget)
        parcel.writeString(enterpriseMsiContentTarget)
        parcel.writeString(enterpriseMsiTarget)
        if (enterpriseS3BuildConfigurations != null) {
            parcel.writeInt(1)
            enterpriseS3BuildConfigurations.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(enterpriseServiceTarget)
        parcel.writeString(enterpriseSpsTarget)
        parcel.writeString(gboTarget)
        parcel.writeString(gcsTarget)
        parcel.writeString(gitBranch)
        parcel.writeString(httpClientLogEnabled)
        parcel.writeString(javaVersion)
        // The size goes first so the reader knows how many items follow; two messages write 2 and
        // then two parcelables. writeParcelable also records each item's class, and the reader
        // uses readParcelable with this class's class loader to match.
        parcel.writeInt(messages.size)
        for (item in messages) parcel.writeParcelable(item, flags)
        if (nationalS3BuildConfigurations != null) {
            parcel.writeInt(1)
            nationalS3BuildConfigurations.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(onePushTarget)
        // A nullable Boolean uses two ints when it is present: 1, then 1 or 0 for true or false.
        // It uses a single 0 when it is null. For example, false writes 1,0 and null writes 0, and
        // the reader checks the first int before reading a second.
        if (overAllCmsStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (overAllCmsStatus) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (overAllRsiStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (overAllRsiStatus) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (s3Available != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (s3Available) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Unlike messages, each service status is written directly through its own writeToParcel,
        // with no class information. The reader must therefore rebuild every item through
        // GboProfileServiceStatus.CREATOR.
        parcel.writeInt(serviceStatuses.size)
        for (item in serviceStatuses) item.writeToParcel(parcel, 0)
        // This is the final field written, so its readString must stay last in createFromParcel.
        parcel.writeString(tomcatVersion)
    }

    /**
     * Android looks up a static CREATOR to rebuild instances, and naming the companion CREATOR
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<GboProfileApplicationStatusResponse> {
        /**
         * Named arguments are evaluated in the order they are written here, so each read consumes
         * the parcel in the same sequence as writeToParcel. Moving one line would shift every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel): GboProfileApplicationStatusResponse = GboProfileApplicationStatusResponse(
            additionalData = if (parcel.readInt() != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,
            buildTimestamp = parcel.readString(),
            buildVersion = parcel.readString(),
            cacheTarget = parcel.readString(),
            crosTarget = parcel.readString(),
            dtoVersion = parcel.readString(),
            enableCmscontentEagerLoading = parcel.readString(),
            enterpriseCrosTarget = parcel.readString(),
            enterpriseMsiContentTarget = parcel.readString(),
            enterpriseMsiTarget = parcel.readString(),
            enterpriseS3BuildConfigurations = if (parcel.readInt() != 0) GboProfileS3BuildConfigurations.CREATOR.createFromParcel(parcel) else null,
            enterpriseServiceTarget = parcel.readString(),
            enterpriseSpsTarget = parcel.readString(),
            gboTarget = parcel.readString(),
            gcsTarget = parcel.readString(),
            gitBranch = parcel.readString(),
            httpClientLogEnabled = parcel.readString(),
            javaVersion = parcel.readString(),
            messages = List(parcel.readInt()) { parcel.readParcelable<GBOEnrichedMessage>(GboProfileApplicationStatusResponse::class.java.classLoader)!! }.toMutableList(),
            nationalS3BuildConfigurations = if (parcel.readInt() != 0) GboProfileS3BuildConfigurations.CREATOR.createFromParcel(parcel) else null,
            onePushTarget = parcel.readString(),
            overAllCmsStatus = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            overAllRsiStatus = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            s3Available = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            serviceStatuses = List(parcel.readInt()) { GboProfileServiceStatus.CREATOR.createFromParcel(parcel) }.toMutableList(),
            tomcatVersion = parcel.readString()
        )
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GboProfileApplicationStatusResponse?> = arrayOfNulls(size)
    }
}
