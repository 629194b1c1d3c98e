/*
 * Holds a display text and a value string, written to and read from a Parcel as two strings in the
 * same order. GboRentalAdditionalInfo writes a list of these inline by calling writeToParcel and
 * createFromParcel directly.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalAdditionalInformationSupportedValue(
    public val displayText: String? = null,
    public val value: String? = null
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Both strings may be null; Parcel.writeString records null and readString gives it back.
    parcel.writeString(displayText)
    parcel.writeString(value)
  }

  companion object CREATOR : Parcelable.Creator<GboRentalAdditionalInformationSupportedValue> {
    override fun createFromParcel(parcel: Parcel) = GboRentalAdditionalInformationSupportedValue(
        displayText = parcel.readString(),
        value = parcel.readString()
    )

    override fun newArray(size: Int) =
        arrayOfNulls<GboRentalAdditionalInformationSupportedValue?>(size)
  }
}
