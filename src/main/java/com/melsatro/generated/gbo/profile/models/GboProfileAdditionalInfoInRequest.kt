/*
 * Carries the extra fields sent with a profile change request (a credential string, a remember
 * flag and an update mode) and moves them through Android Parcels. writeToParcel and the Creator
 * share one layout: first the string, then the flag and the mode, each behind an int presence
 * marker where 0 means null.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Additional profile information sent in a request.
 */
@Keep
data class GboProfileAdditionalInfoInRequest(
    /**
     * The current encrypted credential.
     */
    val currentEncryptedCredential: String? = null,

    /**
     * The boolean to remember the user credential.
     */
    val rememberCredentials: Boolean? = null,

    /**
     * Enum: UPDATE ENROLLMENT
     */
    val updateProfileMode: UpdateProfileMode? = null
) : Parcelable {

    /**
     * Enum: UPDATE ENROLLMENT
     */
    @Keep
    enum class UpdateProfileMode {
        @SerializedName("UPDATE")
        UPDATE,

        @SerializedName("ENROLLMENT")
        ENROLLMENT
    }

    class Creator : Parcelable.Creator<GboProfileAdditionalInfoInRequest> {
        override fun createFromParcel(`in`: Parcel): GboProfileAdditionalInfoInRequest {
            // Kotlin evaluates arguments left to right, so the reads happen in the order they were
            // written; reordering the arguments would put parcel values into the wrong fields.
            return GboProfileAdditionalInfoInRequest(
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                if (`in`.readInt() != 0) UpdateProfileMode.valueOf(`in`.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<GboProfileAdditionalInfoInRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GboProfileAdditionalInfoInRequest> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentEncryptedCredential)
        if (rememberCredentials == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A non-null flag takes two ints, for example true becomes 1,1, while null takes only
            // the single 0.
            dest.writeInt(if (rememberCredentials) 1 else 0)
        }
        if (updateProfileMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(updateProfileMode.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
