/*
 * Holds a wallet creation request, including redirect URLs and a submission type, and copies it
 * through a Parcel. The private constructor and writeToParcel share one layout: four strings, a
 * flag with an optional enum name, then successUrl. CREATOR rebuilds instances through the
 * constructor, and the enum's SerializedName values match its constant names for Gson.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboProfileCreateWalletRequest(
    val failureUrl: String? = null,
    val individualId: String? = null,
    val paymentInstrumentId: String? = null,
    val styleSheetUrl: String? = null,
    val submissionType: SubmissionType? = null,
    val successUrl: String? = null
) : Parcelable {
    /**
     * The enum is read fifth, between styleSheetUrl and successUrl, because that is where
     * writeToParcel puts it. A flag of 0 consumes no name string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) SubmissionType.valueOf(parcel.readString()!!) else null },
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(failureUrl)
        parcel.writeString(individualId)
        parcel.writeString(paymentInstrumentId)
        parcel.writeString(styleSheetUrl)
        // Presence flag; the enum name follows only when set
        if (submissionType != null) {
            parcel.writeInt(1)
            parcel.writeString(submissionType.name)
        } else {
            parcel.writeInt(0)
        }
        // This string is written after the enum block, so moving it would shift every later read.
        parcel.writeString(successUrl)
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
     * Required by Parcelable to recreate instances and arrays of this class.
     */
    companion object CREATOR : Parcelable.Creator<GboProfileCreateWalletRequest> {
        override fun createFromParcel(parcel: Parcel): GboProfileCreateWalletRequest {
            return GboProfileCreateWalletRequest(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileCreateWalletRequest?> {
            return arrayOfNulls(size)
        }
    }

}
