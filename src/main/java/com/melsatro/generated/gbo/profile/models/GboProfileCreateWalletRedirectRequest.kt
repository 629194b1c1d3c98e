/*
 * Holds the fields of a wallet redirect request and copies them through an Android Parcel so the
 * object can be passed between components. The private Parcel constructor must read exactly what
 * writeToParcel writes, in the same order: six nullable strings, then an int flag, then the enum
 * name only when the flag is 1. CREATOR is the entry point Android uses to rebuild an instance
 * through that constructor.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboProfileCreateWalletRedirectRequest(
    val countryCode: String? = null,
    val countrySubdivisionCode: String? = null,
    val individualId: String? = null,
    val loyaltyNumber: String? = null,
    val sessionId: String? = null,
    val submissionStatus: String? = null,
    val submissionType: SubmissionType? = null
) : Parcelable {
    /**
     * Arguments follow declaration order. For the last field, flag 0 gives null and reads nothing
     * more. Flag 1 followed by "LOYALTY" gives SubmissionType.LOYALTY, and valueOf throws if the
     * name matches no constant.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) SubmissionType.valueOf(parcel.readString()!!) else null })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(countrySubdivisionCode)
        parcel.writeString(individualId)
        parcel.writeString(loyaltyNumber)
        parcel.writeString(sessionId)
        parcel.writeString(submissionStatus)
        // Presence flag; the enum name follows only when set
        if (submissionType != null) {
            parcel.writeInt(1)
            parcel.writeString(submissionType.name)
        } else {
            parcel.writeInt(0)
        }
}


    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    @Keep
    enum class SubmissionType {
        @SerializedName("SUBSCRIPTION")
        SUBSCRIPTION,

        @SerializedName("LOYALTY")
        LOYALTY,

        @SerializedName("ENROLLMENT")
        ENROLLMENT
    }

    /**
     * Required by Parcelable; newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GboProfileCreateWalletRedirectRequest> {
    override fun createFromParcel(parcel: Parcel): GboProfileCreateWalletRedirectRequest {
        return GboProfileCreateWalletRedirectRequest(parcel)
    }

    override fun newArray(size: Int): Array<GboProfileCreateWalletRedirectRequest?> {
        return arrayOfNulls(size)
    }
}


}
