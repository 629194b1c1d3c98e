/*
 * Carries the optional renter details of a modify request and flattens them into an Android Parcel
 * and back. writeToParcel emits the fields in declaration order. Each nullable object or Boolean
 * is preceded by an int presence flag of 1 or 0, while strings go through writeString, which
 * records null by itself. CREATOR reads the same sequence in the same order, so any change to
 * field order or flag layout must be made in both places together.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalModifyRenterInfo(
    val driversLicense: GboRentalDriversLicenseRequestInfo? = null,
    val emailAddress: String? = null,
    val firstName: String? = null,
    val phone: GboRentalPhone? = null,
    val requestEmailPromotions: Boolean? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (driversLicense != null) {
      dest.writeInt(1)
      driversLicense.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(emailAddress)
    dest.writeString(firstName)
    if (phone != null) {
      dest.writeInt(1)
      phone.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    // A non-null Boolean takes two ints, the flag 1 and then 1 or 0, so false is written as 1,0
    // and null as a single 0.
    if (requestEmailPromotions != null) {
      dest.writeInt(1)
      dest.writeInt(if (requestEmailPromotions) 1 else 0)
    } else {
      dest.writeInt(0)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GboRentalModifyRenterInfo> = object : Parcelable.Creator<GboRentalModifyRenterInfo> {
        override fun createFromParcel(source: Parcel): GboRentalModifyRenterInfo {
            GboRentalModifyRenterInfo(
                driversLicense = if (source.readInt() != 0)
                    GboRentalDriversLicenseRequestInfo.CREATOR.createFromParcel(source) else null,
            emailAddress = source.readString(),
            firstName = source.readString(),
            phone = if (source.readInt() != 0)
                GboRentalPhone.CREATOR.createFromParcel(source) else null,
            requestEmailPromotions = if (source.readInt() != 0)
                source.readInt() != 0 else null,
            ).also { return it }
        }

        override fun newArray(size: Int): Array<GboRentalModifyRenterInfo?> {
            arrayOfNulls<GboRentalModifyRenterInfo>(size).also { return it }
        }
    }
  }
}
