package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Input information for reset password API.
 * @param baseUrl Base url
 * @param email Email address of the driver
 * @param firstName First name of the driver
 * @param lastName Last name of the driver
 * @param userId User Id of the driver to reset password
 */
@Keep
data class GboProfileResetPasswordRequest(
    val baseUrl: String? = null,
    /* Email address of the driver */
    val email: String? = null,
    /* First name of the driver */
    val firstName: String? = null,
    /* Last name of the driver */
    val lastName: String? = null,
    /* User Id of the driver to reset password */
    val userId: String? = null,
) : Parcelable {


    /**
     * The five strings are read by position in the order writeToParcel writes them. They all share
     * one type, so reordering only one side would silently swap values such as firstName and
     * lastName instead of failing.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A new field needs a write here and a read in the constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileResetPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): GboProfileResetPasswordRequest {
            return GboProfileResetPasswordRequest(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileResetPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }


}
