/*
 * Holds a billing account number, its masked form and an optional account type, and copies them
 * into and out of a Parcel. The type is written as a presence flag followed by its constant name,
 * and CREATOR reads the flag before deciding whether a name follows. The type's SerializedName
 * annotations give Gson the same string for each constant.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalBillingAccount(
  val billingAccountNumber: String? = null,
  val billingAccountType: BillingAccountType? = null,
  val maskBillingAccountNumber: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(billingAccountNumber)
    // A non-null type writes 1 and then its name, for example 1 and then "EXISTING"; null writes
    // only 0, so the reader knows whether a string comes next.
    if(billingAccountType != null){
      writeInt(1)
      writeString(billingAccountType.name)
    }else{
      writeInt(0)
    }
    writeString(maskBillingAccountNumber)
  }

  @Keep
  enum class BillingAccountType {
    @SerializedName("CUSTOM")
    CUSTOM,

    @SerializedName("EXISTING")
    EXISTING,

    @SerializedName("NONE")
    NONE;
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<GboRentalBillingAccount> {
      // valueOf needs the stored name to match a constant exactly, and it throws if no constant
      // matches.
      override fun createFromParcel(parcel: Parcel) =
          GboRentalBillingAccount(
              billingAccountNumber = parcel.readString(),
              billingAccountType = if(parcel.readInt()==0) null else BillingAccountType.valueOf(parcel.readString()!!),
              maskBillingAccountNumber = parcel.readString()
          )

      override fun newArray(size: Int): Array<GboRentalBillingAccount?> = arrayOfNulls(size)
    }
  }
}
