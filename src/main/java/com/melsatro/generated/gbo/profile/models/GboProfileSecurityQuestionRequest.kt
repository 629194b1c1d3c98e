/*
 * Request with a last name and a loyalty number, both nullable, that passes through an Android
 * Parcel as two strings.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

/**
 * Model class for security question
 * @property lastName : last name of the user
 * @property loyaltyNumber - loyaltyNumber of the user
 */
@Keep
data class GboProfileSecurityQuestionRequest(
    val lastName: String? = null,
    val loyaltyNumber: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // writeString accepts null, and readString returns the values in the same order.
            // Swapping these two lines without swapping the reads would swap the values on read.
            writeString(lastName)
            writeString(loyaltyNumber)
        }
    }

    companion object {
        
        @JvmField val CREATOR: Parcelable.Creator<GboProfileSecurityQuestionRequest> = object : Parcelable.Creator<GboProfileSecurityQuestionRequest> {

            override fun createFromParcel(source: Parcel): GboProfileSecurityQuestionRequest {
                return with(source) {
                    GboProfileSecurityQuestionRequest(
                        readString(), //lastName
                        readString() //loyaltyNumber
                    )
                }
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<GboProfileSecurityQuestionRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
