/*
 * Holds optional profile login fields and writes them to an Android Parcel so the object can be
 * passed across a Bundle or process boundary. writeToParcel and createFromParcel must stay in
 * step, writing and reading the fields in declared order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileLoginRequest(
    val acceptDeclineVersion: String? = null,
    val ec: String? = null,
    val newPassword: String? = null,
    val password: String? = null,
    val rememberCredentials: Boolean? = null,
    val username: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(acceptDeclineVersion)
        dest.writeString(ec)
        dest.writeString(newPassword)
        dest.writeString(password)
        // A nullable Boolean has no direct Parcel writer, so a leading int marks presence. Null
        // writes a single 0, and false writes 1 then 0. createFromParcel reads the flag first and
        // the value only if the flag is nonzero.
        if (rememberCredentials != null) {
            dest.writeInt(1)
            dest.writeInt(if (rememberCredentials) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(username)
    }

    companion object CREATOR : Parcelable.Creator<GboProfileLoginRequest> {
        override fun createFromParcel(parcel: Parcel): GboProfileLoginRequest =
            GboProfileLoginRequest(
                acceptDeclineVersion = parcel.readString(),
                ec = parcel.readString(),
                newPassword = parcel.readString(),
                password = parcel.readString(),
                rememberCredentials = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                username = parcel.readString(),
            )

        override fun newArray(size: Int): Array<GboProfileLoginRequest?> = arrayOfNulls(size)
    }
}
