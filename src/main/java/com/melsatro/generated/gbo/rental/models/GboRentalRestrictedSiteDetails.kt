/*
 * Holds one restricted site's address lines and location fields and lets them pass through an
 * Android Parcel. writeToParcel writes the address list first and then the six nullable strings in
 * declaration order. CREATOR.createFromParcel reads the values back in that same order, so adding,
 * removing or reordering a field means changing both methods together.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Restricted site details.
 */
@Keep
data class GboRentalRestrictedSiteDetails (

  /* List of site addresses. */
  val restrictedSiteAddresses: MutableList<String> =  arrayListOf(),

  /* Restricted site city. */
  val restrictedSiteCity: String? = null,

  /* Restricted site country. */
  val restrictedSiteCountry: String? = null,

  /* Restricted site description. */
  val restrictedSiteDescription: String? = null,

  /* Restricted site ID. */
  val restrictedSiteId: String? = null,

  /* Restricted site postalCode. */
  val restrictedSitePostalCode: String? = null,

  /* Restricted site state. */
  val restrictedSiteState: String? = null

) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeStringList(restrictedSiteAddresses)
    dest.writeString(restrictedSiteCity)
    dest.writeString(restrictedSiteCountry)
    dest.writeString(restrictedSiteDescription)
    dest.writeString(restrictedSiteId)
    dest.writeString(restrictedSitePostalCode)
    dest.writeString(restrictedSiteState)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalRestrictedSiteDetails> = object :
      Parcelable.Creator<GboRentalRestrictedSiteDetails> {
      override fun createFromParcel(parcel: Parcel): GboRentalRestrictedSiteDetails {
        // The address list is written from a non-null field, so a parcel produced by writeToParcel
        // always holds a list here and the non-null assertion holds. The six readString calls map
        // positionally to city, country, description, ID, postal code and state.
        return GboRentalRestrictedSiteDetails(parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())
      }

      // Returns an array of the requested size filled with nulls, which the Parcel framework then
      // fills element by element.
      override fun newArray(size: Int): Array<GboRentalRestrictedSiteDetails?> {
        return arrayOfNulls(size)
      }
    }
  }
}
