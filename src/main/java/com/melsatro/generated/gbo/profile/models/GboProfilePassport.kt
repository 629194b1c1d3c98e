/*
 * Carries optional passport fields as a Parcelable value object for passing between Android
 * components.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfilePassport(
  val expirationDate: String? = null,
  val issueDate: String? = null,
  val issuingAuthority: String? = null,
  val issuingCountry: String? = null,
  val passportNumber: String? = null
) : Parcelable {
  override fun describeContents() = 0

  /**
   * Writes all five strings in constructor order; createFromParcel reads them back by position, so
   * reordering or adding a field means changing both sides together.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(expirationDate)
      writeString(issueDate)
      writeString(issuingAuthority)
      writeString(issuingCountry)
      writeString(passportNumber)
    }
  }

  companion object CREATOR : Parcelable.Creator<GboProfilePassport> {
    /**
     * Each readString fills the next constructor parameter in turn, and a null that was written
     * comes back as null.
     */
    override fun createFromParcel(parcel: Parcel) = GboProfilePassport(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
    )
    override fun newArray(size: Int): Array<GboProfilePassport?> = arrayOfNulls(size)
  }
}
