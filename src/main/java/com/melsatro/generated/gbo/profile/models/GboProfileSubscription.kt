/*
 * Holds a subscription's dates, status and optional terms and conditions, and round-trips them
 * through a Parcel. The four date and status values are plain strings. The terms object follows a
 * presence int and is read back through the creator that kotlinx.parcelize's parcelableCreator
 * resolves for its type.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class GboProfileSubscription(
    val endDate: String? = null,
    val enrollDate: String? = null,
    val startDate: String? = null,
    val status: String? = null,
    val termsAndConditions: GboProfileTermsAndConditions? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboProfileSubscription> {
            override fun createFromParcel(source: Parcel): GboProfileSubscription {
                return GboProfileSubscription(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) parcelableCreator<GboProfileTermsAndConditions>().createFromParcel(source) else null
                )
            }

            override fun newArray(size: Int): Array<GboProfileSubscription?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(endDate)
        dest.writeString(enrollDate)
        dest.writeString(startDate)
        dest.writeString(status)
        dest.writeInt(if (termsAndConditions != null) 1 else 0)
        termsAndConditions?.writeToParcel(dest, 0)
    }
}
