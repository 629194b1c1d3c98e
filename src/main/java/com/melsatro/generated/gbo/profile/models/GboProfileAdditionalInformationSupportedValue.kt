/*
 * Holds one allowed option of an additional profile property, pairing its display text with its
 * value, and writes both to a Parcel as plain strings. GboProfileAdditionalInfo uses this Creator
 * and writeToParcel for each item in its options list.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A supported value of an additional profile property.
 */
@Keep
data class GboProfileAdditionalInformationSupportedValue(
    /**
     * The description text for property valid option.
     */
    val displayText: String? = null,

    /**
     * The property valid option.
     */
    val value: String? = null
) : Parcelable {

    class Creator : Parcelable.Creator<GboProfileAdditionalInformationSupportedValue> {
        override fun createFromParcel(`in`: Parcel): GboProfileAdditionalInformationSupportedValue {
            // Arguments are evaluated left to right, so the first string read becomes displayText
            // and the second becomes value, matching the write order.
            return GboProfileAdditionalInformationSupportedValue(`in`.readString(), `in`.readString())
        }

        override fun newArray(size: Int): Array<GboProfileAdditionalInformationSupportedValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GboProfileAdditionalInformationSupportedValue> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayText)
        // No presence markers are needed here, because writeString and readString carry null
        // themselves, so either field may be null.
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}
