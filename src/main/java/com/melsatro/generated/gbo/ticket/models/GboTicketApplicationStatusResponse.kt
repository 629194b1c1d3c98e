/*
 * Holds an application status snapshot, including build details, targets, two optional S3 build
 * configurations, messages, per-service statuses and overall flags, and lets it be carried in an
 * Android Parcel. writeToParcel writes every field in a fixed sequence, and
 * Creator.createFromParcel rebuilds the object by reading that same sequence back. Nullable nested
 * objects and Booleans are preceded by a 1/0 presence int, and each list is preceded by its
 * element count. The framework locates the reader through the static CREATOR field.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboTicketApplicationStatusResponse(
    val buildTimestamp: String? = null,
    val buildVersion: String? = null,
    val cacheTarget: String? = null,
    val clientMode: String? = null,
    val crosTarget: String? = null,
    val dtoVersion: String? = null,
    val enterpriseCrosContentTarget: String? = null,
    val enterpriseS3BuildConfigurations: GboTicketS3BuildConfigurations? = null,
    val enterpriseServiceTarget: String? = null,
    val gitBranch: String? = null,
    val javaVersion: String? = null,
    val jobName: String? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf(),
    val nationalS3BuildConfigurations: GboTicketS3BuildConfigurations? = null,
    val overAllCmsStatus: Boolean? = null,
    val overAllRsiStatus: Boolean? = null,
    val rsiEnvironment: String? = null,
    val s3Available: Boolean? = null,
    val serviceStatuses: MutableList<GboTicketServiceStatusResponse> = mutableListOf(),
    val tomcatVersion: String? = null
) : Parcelable {
    /**
     * Returning 0 reports that no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so the reader depends entirely on position: any field added,
     * removed or reordered here must be changed identically in createFromParcel, or every later
     * value is read misaligned.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(buildTimestamp)
        parcel.writeString(buildVersion)
        parcel.writeString(cacheTarget)
        parcel.writeString(clientMode)
        parcel.writeString(crosTarget)
        parcel.writeString(dtoVersion)
        parcel.writeString(enterpriseCrosContentTarget)
        // The presence flag is 1 followed by the nested object's own fields, or a lone 0; the
        // reader treats any non-zero value as present.
        if (enterpriseS3BuildConfigurations != null) {
            parcel.writeInt(1)
            enterpriseS3BuildConfigurations.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(enterpriseServiceTarget)
        parcel.writeString(gitBranch)
        parcel.writeString(javaVersion)
        parcel.writeString(jobName)
        // The count comes first, so two messages give 2 followed by two entries. writeParcelable
        // also records each element's class name, which is why the reader uses readParcelable with
        // a class loader.
        parcel.writeInt(messages.size)
        messages.forEach { parcel.writeParcelable(it, flags) }
        if (nationalS3BuildConfigurations != null) {
            parcel.writeInt(1)
            nationalS3BuildConfigurations.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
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
        parcel.writeString(rsiEnvironment)
        if (s3Available != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (s3Available) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(serviceStatuses.size)
        // Unlike messages, service statuses are written without a class name, so the reader must
        // call GboTicketServiceStatusResponse.CREATOR directly.
        serviceStatuses.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(tomcatVersion)
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<GboTicketApplicationStatusResponse> {
        override fun createFromParcel(parcel: Parcel): GboTicketApplicationStatusResponse {
            return GboTicketApplicationStatusResponse(
                buildTimestamp = parcel.readString(),
                buildVersion = parcel.readString(),
                cacheTarget = parcel.readString(),
                clientMode = parcel.readString(),
                crosTarget = parcel.readString(),
                dtoVersion = parcel.readString(),
                enterpriseCrosContentTarget = parcel.readString(),
                enterpriseS3BuildConfigurations = if (parcel.readInt() != 0) {
                    // This consumes the nested object's fields only when the flag was non-zero,
                    // keeping the following string reads aligned.
                    GboTicketS3BuildConfigurations.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                enterpriseServiceTarget = parcel.readString(),
                gitBranch = parcel.readString(),
                javaVersion = parcel.readString(),
                jobName = parcel.readString(),
                messages = mutableListOf<GBOEnrichedMessage>().apply {
                    repeat(parcel.readInt()) {
                        // The !! throws NullPointerException if readParcelable yields null, so a
                        // list is never built with null elements.
                        add(parcel.readParcelable(GboTicketApplicationStatusResponse::class.java.classLoader)!!)
                    }
                },
                nationalS3BuildConfigurations = if (parcel.readInt() != 0) {
                    GboTicketS3BuildConfigurations.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                overAllCmsStatus = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                overAllRsiStatus = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                rsiEnvironment = parcel.readString(),
                s3Available = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                serviceStatuses = mutableListOf<GboTicketServiceStatusResponse>().apply {
                    // The loop runs as many times as the count read here, and zero yields an empty
                    // list.
                    repeat(parcel.readInt()) {
                        add(GboTicketServiceStatusResponse.CREATOR.createFromParcel(parcel))
                    }
                },
                tomcatVersion = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GboTicketApplicationStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
