/*
 * Holds payment card fields (type, expiry month and year, number) as a Parcelable. They are
 * written in a fixed order that Creator.createFromParcel reads back the same way.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalCardDetails(
    val cardType: String? = null,
    val expirationMonth: Int? = null,
    val expirationYear: Int? = null,
    val number: String? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(cardType)
    // Nullable Int fields use a 1 or 0 flag before the value. An expirationMonth of 7 with a null
    // year writes 1, 7, 0, so the reader takes 7, then sees 0 and returns null without reading
    // further.
    if (expirationMonth != null) {
      parcel.writeInt(1)
      parcel.writeInt(expirationMonth)
    } else {
      parcel.writeInt(0)
    }
    if (expirationYear != null) {
      parcel.writeInt(1)
      parcel.writeInt(expirationYear)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(number)
  }

  class Creator : Parcelable.Creator<GboRentalCardDetails> {
    override fun createFromParcel(parcel: Parcel): GboRentalCardDetails =
        GboRentalCardDetails(
          parcel.readString(),
          when(parcel.readInt()) {
             0 -> null
             else -> parcel.readInt()},
                    when(parcel.readInt()) {
             0 -> null
             else -> parcel.readInt()},
          parcel.readString(),
        )

    override fun newArray(size: Int): Array<GboRentalCardDetails?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalCardDetails> = Creator()
  }
}
