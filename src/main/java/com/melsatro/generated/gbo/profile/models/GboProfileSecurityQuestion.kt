/*
 * Pairs a security question code with its description and makes the pair Parcelable. The writer
 * and CREATOR must keep the same field order, code first, or the two values come back swapped.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep

data class GboProfileSecurityQuestion(
    
    
    val securityQuestionCode: String? = null,
    
    
    val securityQuestionDescription: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(securityQuestionCode)
        parcel.writeString(securityQuestionDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileSecurityQuestion> = object : Parcelable.Creator<GboProfileSecurityQuestion> {
            // Reads the two strings in the order writeToParcel wrote them, and nulls written there
            // come back as null.
            override fun createFromParcel(parcel: Parcel): GboProfileSecurityQuestion {
                return GboProfileSecurityQuestion(
                    securityQuestionCode = parcel.readString(),
                        securityQuestionDescription = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GboProfileSecurityQuestion?> = arrayOfNulls(size)
        }

    }

}
