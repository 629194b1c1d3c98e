/*
 * Carries a first name, last name and link for a password reset as a Parcelable value object.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfilePasswordReset(
  val firstName: String? = null,
  val lastName: String? = null,
  val urlLink: String? = null
) : Parcelable {
  override fun describeContents() = 0

  /**
   * The write order here must match the three readString calls in createFromParcel, which fill
   * firstName, lastName and urlLink by position.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(firstName)
      writeString(lastName)
      writeString(urlLink)
    }
  }

  companion object CREATOR : Parcelable.Creator<GboProfilePasswordReset> {
    override fun createFromParcel(parcel: Parcel) = GboProfilePasswordReset(
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
    )
    override fun newArray(size: Int): Array<GboProfilePasswordReset?> = arrayOfNulls(size)
  }
}
