/*
 * Carries optional password-reset email extras and a recipient address for a signup-message
 * request. It copies them through an Android Parcel as a presence marker, then the nested extras,
 * then mailTo.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileEmailExtrasSignupMessageRequest(
    val emailExtras: GboProfilePasswordReset? = null,
    val mailTo: kotlin.String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1 or 0 marker lets createFromParcel decide whether to call the nested creator.
        // Because the nested data comes before mailTo, the string is read from the right position
        // only if both sides agree on that data.
        if (emailExtras != null) {
            parcel.writeInt(1)
            emailExtras.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(mailTo)
    }

    companion object CREATOR : Parcelable.Creator<GboProfileEmailExtrasSignupMessageRequest> {
        override fun createFromParcel(parcel: Parcel): GboProfileEmailExtrasSignupMessageRequest {
            return GboProfileEmailExtrasSignupMessageRequest(
                if (parcel.readInt() != 0) GboProfilePasswordReset.CREATOR.createFromParcel(parcel) as GboProfilePasswordReset else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboProfileEmailExtrasSignupMessageRequest?> {
            return arrayOfNulls(size)
        }
    }
}
