/*
 * Packs a username-retrieval request made of six nullable strings. writeToParcel writes them in
 * constructor order, and Creator passes six readString results to the constructor by position.
 * Reordering either side, or the constructor parameters, would silently swap field values.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboProfileRetrieveUsernameRequest(val answer: String?=null, val email: String?=null, val firstName: String?=null, val lastName: String?=null, val loyaltyNumber: String?=null, val securityQuestionCode: String?=null):
    Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(answer)
            dest.writeString(email)
            dest.writeString(firstName)
            dest.writeString(lastName)
            dest.writeString(loyaltyNumber)
            dest.writeString(securityQuestionCode)
        }

        class Creator : Parcelable.Creator<GboProfileRetrieveUsernameRequest> {
            override fun createFromParcel(parcel: Parcel): GboProfileRetrieveUsernameRequest {
                // Arguments are evaluated left to right, so each readString lands in the
                // constructor parameter at the same position as its write. Null strings come back
                // as null.
                return GboProfileRetrieveUsernameRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<GboProfileRetrieveUsernameRequest?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GboProfileRetrieveUsernameRequest> = Creator()
        }
    }
