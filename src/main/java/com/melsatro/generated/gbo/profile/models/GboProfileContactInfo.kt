/*
 * Carries contact and address details as fifteen nullable strings and copies them through a
 * Parcel. writeToParcel writes each field with writeString in constructor order. createFromParcel
 * reads the same number of strings by position straight into the constructor. The two sequences
 * must stay aligned, because inserting or swapping a field on only one side shifts every later
 * value into the wrong property. Null fields survive the round trip because writeString marks null
 * distinctly from any string.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboProfileContactInfo(
    val companyAddress: String? = null,
    val companyAddress2: String? = null,
    val companyName: String? = null,
    val contactEmailAddress: String? = null,
    val contactName: String? = null,
    val contactPhoneNumber: String? = null,
    val country: String? = null,
    val county: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneExtension: String? = null,
    val stateOrProvince: String? = null,
    val title: String? = null,
    val townOrCity: String? = null,
    val zipOrPostCode: String? = null,
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      // This order must match the argument order in createFromParcel, companyAddress first and
      // zipOrPostCode last.
      writeString(companyAddress)
      writeString(companyAddress2)
      writeString(companyName)
      writeString(contactEmailAddress)
      writeString(contactName)
      writeString(contactPhoneNumber)
      writeString(country)
      writeString(county)
      writeString(firstName)
      writeString(lastName)
      writeString(phoneExtension)
      writeString(stateOrProvince)
      writeString(title)
      writeString(townOrCity)
      writeString(zipOrPostCode)
    }
  }

  class Creator : Parcelable.Creator<GboProfileContactInfo> {
    /**
     * Kotlin evaluates the arguments left to right, so the first string read becomes
     * companyAddress, the second companyAddress2, and so on down to zipOrPostCode.
     */
    override fun createFromParcel(parcel: Parcel) =
        GboProfileContactInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

    /**
     * Android uses this to allocate typed arrays when unparceling collections. The slots start as
     * null.
     */
    override fun newArray(size: Int) = arrayOfNulls<GboProfileContactInfo>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboProfileContactInfo> = Creator()
  }
}
