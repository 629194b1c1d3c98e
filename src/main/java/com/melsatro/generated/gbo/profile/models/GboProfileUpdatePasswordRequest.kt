package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileUpdatePasswordRequest(
  /** New password for the profile */
  val newPassword: String? = null,
  /** If set user's credentials are set to be remembered */
  val rememberCredentials: Boolean? = null,
  ) : Parcelable {
  // Parcelable Impl
  override fun describeContents() = 0
  /**
   * The write order must match createFromParcel field for field, because the Parcel carries no
   * field names.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(newPassword)
    // Presence flag followed by the value, or a single 0 when absent
    if (rememberCredentials != null) {
      dest.writeInt(1)
      dest.writeInt(if (rememberCredentials) 1 else 0)
    } else {
      dest.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboProfileUpdatePasswordRequest> = object : Parcelable.Creator<com.melsatro.generated.gbo.profile.models.GboProfileUpdatePasswordRequest>{
      // Reads mirror writeToParcel: false arrives as 1,0 and null as a single 0, so the first int
      // decides whether a second follows.
      override fun createFromParcel(source: Parcel) = com.melsatro.generated.gbo.profile.models.GboProfileUpdatePasswordRequest(
          newPassword = source.readString(),
          rememberCredentials = if (source.readInt() != 0) source.readInt() != 0 else null,
        )
        override fun newArray(size: Int) = arrayOfNulls<com.melsatro.generated.gbo.profile.models.GboProfileUpdatePasswordRequest>(size)
      }
  }
}
