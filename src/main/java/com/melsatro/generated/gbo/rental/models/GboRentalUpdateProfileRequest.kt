/*
 * Carries an optional address, email and phone for a profile update and flattens them into an
 * Android Parcel. CREATOR rebuilds the object by reading the values back in exactly the order
 * writeToParcel wrote them.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalUpdateProfileRequest(
  val address: GboRentalAddress? = null,
  val emailAddress: String? = null,
  val phone: GboRentalPhone? = null,
  ) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Each nullable nested object is preceded by an int flag, 1 when present and 0 when null.
    // createFromParcel checks that flag before calling the nested CREATOR.
    if (address != null) {
      parcel.writeInt(1)
      address.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(emailAddress)
    if (phone != null) {
      parcel.writeInt(1)
      phone.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<GboRentalUpdateProfileRequest> {
      override fun createFromParcel(parcel: Parcel): GboRentalUpdateProfileRequest {
        return GboRentalUpdateProfileRequest(
          if (parcel.readInt() != 0) GboRentalAddress.CREATOR.createFromParcel(parcel) else null,
          parcel.readString(),
          if (parcel.readInt() != 0) GboRentalPhone.CREATOR.createFromParcel(parcel) else null,
        )
      }

      override fun newArray(size: Int): Array<GboRentalUpdateProfileRequest?> = arrayOfNulls(size)
    }
  }
}
