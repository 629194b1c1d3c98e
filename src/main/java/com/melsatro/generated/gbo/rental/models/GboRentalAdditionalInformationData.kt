/*
 * Holds an id, an optional sequence and a value string, and copies them across Android Parcels,
 * with writeToParcel and createFromParcel handling the fields in the same order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalAdditionalInformationData(
    public val id: String? = null,
    public val sequence: Int? = null,
    public val value: String? = null
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    // sequence takes a 0/1 presence int before its value, so null writes one int and 5 writes 1
    // then 5; createFromParcel reads the flag first to match.
    if(sequence == null) {
      parcel.writeInt(0)
    }
    else {
      parcel.writeInt(1)
      parcel.writeInt(sequence)
    }

    parcel.writeString(value)
  }

  companion object CREATOR : Parcelable.Creator<GboRentalAdditionalInformationData> {
    override fun createFromParcel(parcel: Parcel) = GboRentalAdditionalInformationData(
        id = parcel.readString(),
        sequence = if(parcel.readInt()
            != 0) parcel.readInt() else null,
        value = parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<GboRentalAdditionalInformationData?>(size)
  }
}
