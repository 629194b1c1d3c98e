/*
 * Holds the fields of a profile user response and moves them across an Android Parcel. The parcel
 * constructor has to read values in exactly the order writeToParcel writes them. That order is two
 * nested objects, each preceded by a presence int, then four strings, then a message list preceded
 * by its count, then two more strings. CREATOR rebuilds instances through that constructor, so
 * changing the order on one side alone would put values into the wrong fields.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileUserResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val authenticationDetails: GboProfileAuthenticationDetails? = null,
    val firstName: String? = null,
    val lastname: String? = null,
    val loyaltyNumber: String? = null,
    val loyaltyProgramCode: String? = null,
    val messages: MutableList<GBOEnrichedMessage?> = mutableListOf(),
    val profileId: String? = null,
    val username: String? = null,
) : Parcelable {
    /**
     * Each nested object is preceded by a 0 or 1 marker. A 0 means null, and no bytes for that
     * object follow. A 1 means the object's own fields come next, read by its CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) {
                GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboProfileAdditionalDataInResponse
            } else {
                null
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                GboProfileAuthenticationDetails.CREATOR.createFromParcel(parcel) as GboProfileAuthenticationDetails
            } else {
                null
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<GBOEnrichedMessage?>().apply {
            // The list length is read first. An empty list was written as 0, so this loop adds
            // nothing. Elements read back with readParcelable may be null, which the list type
            // allows.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(GboProfileUserResponse::class.java.classLoader))
            }
        },
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Writes 1 followed by the object's own fields, or only 0 when the object is null. Nested
        // objects are written with flags 0, while messages pass on the caller's flags.
        additionalData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        authenticationDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(firstName)
        parcel.writeString(lastname)
        parcel.writeString(loyaltyNumber)
        parcel.writeString(loyaltyProgramCode)
        // The count goes before the elements so the constructor's repeat knows how many to read.
        // For example, two messages write 2 and then two parcelables.
        parcel.writeInt(messages.size)
        messages.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(profileId)
        parcel.writeString(username)
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it. newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<GboProfileUserResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileUserResponse = GboProfileUserResponse(parcel)

        override fun newArray(size: Int): Array<GboProfileUserResponse?> = arrayOfNulls(size)
    }
}
