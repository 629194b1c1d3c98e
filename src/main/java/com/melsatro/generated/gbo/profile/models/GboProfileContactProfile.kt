/*
 * Holds an email, a masked email and a list of phones, and converts them to and from a Parcel. The
 * phones are written as a count followed by each phone's fields inline. createFromParcel reads the
 * count and then calls GboProfilePhone's CREATOR that many times, so both sides must agree on this
 * layout.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboProfileContactProfile(
    val email: String? = null,
    val maskEmail: String? = null,
    val phones: List<GboProfilePhone> = ArrayList(),
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(email)
      writeString(maskEmail)
      writeInt(phones.size)
      // No class name or presence flag is written before each phone, so every list entry must be
      // non-null.
      phones.forEach { item -> item.writeToParcel(this, 0) }
    }
  }

  class Creator : Parcelable.Creator<GboProfileContactProfile> {
    override fun createFromParcel(parcel: Parcel): GboProfileContactProfile {
      val email = parcel.readString()
      val maskEmail = parcel.readString()
      val phoneCount = parcel.readInt()
      val phones = ArrayList<GboProfilePhone>(phoneCount)
      repeat(phoneCount) { phones.add(GboProfilePhone.CREATOR.createFromParcel(parcel) as GboProfilePhone) }
      return GboProfileContactProfile(email, maskEmail, phones)
    }

    override fun newArray(size: Int) = arrayOfNulls<GboProfileContactProfile>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboProfileContactProfile> = Creator()
  }
}
