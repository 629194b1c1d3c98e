/*
 * Carries optional password-reset email extras and a recipient address for a modify-message
 * request. It copies them through an Android Parcel as a presence marker, then the nested extras,
 * then mailTo.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileEmailExtrasModifyMessageRequest(
    val emailExtras: GboProfilePasswordReset? = null,
    val mailTo: kotlin.String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading 1 or 0 tells the reader whether nested data follows. The nested object
        // writes into this same parcel, so its creator must use up exactly that data before mailTo
        // is read.
        if (emailExtras != null) {
            parcel.writeInt(1)
            emailExtras.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(mailTo)
    }

    companion object CREATOR : Parcelable.Creator<GboProfileEmailExtrasModifyMessageRequest> {
        override fun createFromParcel(parcel: Parcel): GboProfileEmailExtrasModifyMessageRequest {
            return GboProfileEmailExtrasModifyMessageRequest(
                if (parcel.readInt() != 0) GboProfilePasswordReset.CREATOR.createFromParcel(parcel) as GboProfilePasswordReset else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboProfileEmailExtrasModifyMessageRequest?> {
            return arrayOfNulls(size)
        }
    }
}
