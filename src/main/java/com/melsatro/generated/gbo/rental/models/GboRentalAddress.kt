/*
 * Holds a postal address with an optional HOME or WORK type and copies it across Android Parcels.
 * The type goes first as a 0/1 presence int plus its constant name. Six nullable strings follow,
 * then the street lines as a string list. createFromParcel reads them back in that order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalAddress(
    public val addressType: AddressType? = null,
    public val city: String? = null,
    public val countryCode: String? = null,
    public val countryName: String? = null,
    public val countrySubdivisionCode: String? = null,
    public val countrySubdivisionName: String? = null,
    public val postal: String? = null,
    public val streetAddresses: List<String> = arrayListOf()
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A null addressType writes only 0; otherwise 1 and the name follow, and createFromParcel
    // rebuilds the constant with AddressType.valueOf, which throws for an unknown name.
    if(addressType == null) {
      parcel.writeInt(0)
    }
    else {
      parcel.writeInt(1)
      parcel.writeString(addressType.name)
    }

    parcel.writeString(city)
    parcel.writeString(countryCode)
    parcel.writeString(countryName)
    parcel.writeString(countrySubdivisionCode)
    parcel.writeString(countrySubdivisionName)
    parcel.writeString(postal)
    // streetAddresses is non-null, so a list is always written (its size, then each string), which
    // lets createFromParcel assert that createStringArrayList is non-null.
    parcel.writeStringList(streetAddresses)
  }


  /**
   * Gson maps the JSON strings HOME and WORK to these constants through SerializedName.
   */
  @Keep
  public enum class AddressType {
    @SerializedName("HOME")
    HOME,
    @SerializedName("WORK")
    WORK,
    ;
  }

  companion object CREATOR : Parcelable.Creator<GboRentalAddress> {
    override fun createFromParcel(parcel: Parcel) = GboRentalAddress(
        addressType = if(parcel.readInt() != 0) AddressType.valueOf(parcel.readString()!!) else null,
        city = parcel.readString(),
        countryCode = parcel.readString(),
        countryName = parcel.readString(),
        countrySubdivisionCode = parcel.readString(),
        countrySubdivisionName = parcel.readString(),
        postal = parcel.readString(),
        streetAddresses = parcel.createStringArrayList()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<GboRentalAddress?>(size)
  }
}
