/*
 * Holds an answer together with the code and description of the question it belongs to, and makes
 * the three values Parcelable. Writing and reading follow the same fixed order: answer, then code,
 * then description.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep

data class GboProfileSecurityQuestionAnswer(
    
    
    val answer: String? = null,
    
    
    val securityQuestionCode: String? = null,
    
    
    val securityQuestionDescription: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Nothing marks which string is which, so order alone identifies them, and createFromParcel
     * must read answer first to match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeString(securityQuestionCode)
        parcel.writeString(securityQuestionDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileSecurityQuestionAnswer> = object : Parcelable.Creator<GboProfileSecurityQuestionAnswer> {
            override fun createFromParcel(parcel: Parcel): GboProfileSecurityQuestionAnswer {
                return GboProfileSecurityQuestionAnswer(
                    answer = parcel.readString(),
                        securityQuestionCode = parcel.readString(),
                        securityQuestionDescription = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GboProfileSecurityQuestionAnswer?> = arrayOfNulls(size)
        }

    }

}
