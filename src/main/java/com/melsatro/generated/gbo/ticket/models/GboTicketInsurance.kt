/*
 * Holds one insurance option on a ticket and copies it to and from an Android Parcel: nullable
 * text fields, two rate views, a rate type and a selected flag. A Parcel carries no field names,
 * so writeToParcel and the Parcel constructor must handle the fields in the same order. The
 * CREATOR companion builds instances through that constructor.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.generated.gbo.rental.models.GboRentalAncillaryRateType

@Keep
data class GboTicketInsurance(
  val code: String? = null,
  val description: String? = null,
  val detailedDescription: String? = null,
  val feeAssignmentType: String? = null,
  val name: String? = null,
  val premiumId: String? = null,
  val rateAmountView: GboTicketRate? = null,
  val rateType: GboRentalAncillaryRateType? = null,
	val selected: Boolean? = null,
  val status: String? = null,
  val totalAmountView: GboTicketRate? = null,
  ) : Parcelable {
  /**
   * Reads the fields in the order writeToParcel writes them. For the two rates, the rate type and
   * selected, it first reads a presence int, and 0 gives null without reading anything more.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt().let { if (it != 0) GboTicketRate.createFromParcel(parcel) else null },
    parcel.readInt().let { if (it != 0) GboRentalAncillaryRateType.valueOf(parcel.readString()!!) else null },
    parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
    parcel.readString(),
    parcel.readInt().let { if (it != 0) GboTicketRate.createFromParcel(parcel) else null }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeString(description)
    parcel.writeString(detailedDescription)
    parcel.writeString(feeAssignmentType)
    parcel.writeString(name)
    parcel.writeString(premiumId)
    // A presence int of 1 comes before the nested rate, whose fields are written inline. The
    // reader must then call GboTicketRate.createFromParcel at this same position.
    if (rateAmountView != null) {
      parcel.writeInt(1)
      rateAmountView.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    // The rate type is written as its constant name and restored with valueOf, so the writer and
    // the reader must use the same constant names.
    if (rateType != null) {
      parcel.writeInt(1)
      parcel.writeString(rateType.name)
    } else {
      parcel.writeInt(0)
    }
	  // selected takes two ints, a presence flag and then 1 for true or 0 for false. For example,
	  // false is written as 1 then 0, while null is a single 0.
	  if (selected != null) {
		  parcel.writeInt(1)
		  parcel.writeInt(if (selected!!) 1 else 0)
	  } else {
		  parcel.writeInt(0)
	  }
    parcel.writeString(status)
    if (totalAmountView != null) {
      parcel.writeInt(1)
      totalAmountView.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<GboTicketInsurance> {
    override fun createFromParcel(parcel: Parcel) = GboTicketInsurance(parcel)

    override fun newArray(size: Int): Array<GboTicketInsurance?> = arrayOfNulls(size)
  }
}
