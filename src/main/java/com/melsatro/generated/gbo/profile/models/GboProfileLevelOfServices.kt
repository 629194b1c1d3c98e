/*
 * Carries a nullable code and name between Android components as a Parcelable. writeToParcel
 * writes the two strings in declaration order, and Creator.createFromParcel reads them back in
 * that same order, so both sides must change together.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileLevelOfServices(
    val levelOfServiceCode: String? = null,
    val name: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(levelOfServiceCode)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<GboProfileLevelOfServices?> {

        override fun createFromParcel(parcel: Parcel): GboProfileLevelOfServices {
            return GboProfileLevelOfServices(
                levelOfServiceCode = parcel.readString(),
                name = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GboProfileLevelOfServices?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<GboProfileLevelOfServices?> = Creator()
    }
}
