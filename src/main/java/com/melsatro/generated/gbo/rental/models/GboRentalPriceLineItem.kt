/*
 * Carries one rental price line item, with amounts as text, display strings and nested currency
 * amounts, and copies it through an Android Parcel. writeToParcel emits the seventeen fields in
 * declaration order, and the nested Creator reads them back in that same order, so both sides must
 * change together. Nullable primitives, nested objects and the enum each get an int presence flag
 * first, while strings and the BigDecimal rely on Parcel's own null handling.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
public data class GboRentalPriceLineItem(
    val category: String? = null,

    val code: String? = null,

    val description: String? = null,

    val driverIndividualId: String? = null,

    val qualifyForPoints: Boolean? = null,

    val quantity: Int? = null,

    val rateAmount: String? = null,

    val rateAmountDisplay: String? = null,

    val rateAmountPayment: GboRentalCurrencyAmount? = null,

    val rateAmountView: GboRentalCurrencyAmount? = null,

    val rateQuantity: BigDecimal? = null,

    val rateType: GboRentalAncillaryRateType? = null,

    val status: String? = null,

    val totalAmount: String? = null,

    val totalAmountDisplay: String? = null,

    val totalAmountPayment: GboRentalCurrencyAmount? = null,

    val totalAmountView: GboRentalCurrencyAmount? = null

) : Parcelable {
  /**
   * Zero means the parcel holds no file descriptors that need special handling.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.category)
    parcel.writeString(this.code)
    parcel.writeString(this.description)
    parcel.writeString(this.driverIndividualId)
    // The presence flag comes first, then the value as 0 or 1: true is written as 1,1, false as
    // 1,0 and null as a single 0, so null stays distinct from false.
    if(this.qualifyForPoints != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(this.qualifyForPoints == true) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if(this.quantity != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.quantity)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(this.rateAmount)
    parcel.writeString(this.rateAmountDisplay)
    // Nested amounts are written inline after the flag with flags 0, so the reader calls
    // GboRentalCurrencyAmount's CREATOR directly rather than readParcelable.
    if(this.rateAmountPayment != null) {
      parcel.writeInt(1)
      this.rateAmountPayment.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if(this.rateAmountView != null) {
      parcel.writeInt(1)
      this.rateAmountView.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeSerializable(this.rateQuantity)
    // The enum travels as its constant name; on reading, valueOf throws if the name matches no
    // GboRentalAncillaryRateType constant.
    if(this.rateType != null) {
      parcel.writeInt(1)
      parcel.writeString(rateType.name)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(this.status)
    parcel.writeString(this.totalAmount)
    parcel.writeString(this.totalAmountDisplay)
    if(this.totalAmountPayment != null) {
      parcel.writeInt(1)
      this.totalAmountPayment.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if(this.totalAmountView != null) {
      parcel.writeInt(1)
      this.totalAmountView.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
  }

  public companion object {
    /**
     * JvmField makes CREATOR a static field, which is how the Android runtime finds the creator
     * for this class.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GboRentalPriceLineItem> = Creator()}

  class Creator : Parcelable.Creator<GboRentalPriceLineItem> {
    /**
     * Arguments are evaluated left to right, so each presence flag is read before its value,
     * mirroring the write order exactly.
     */
    override fun createFromParcel(parcel: Parcel): GboRentalPriceLineItem = GboRentalPriceLineItem(
        category = parcel.readString(),
        code = parcel.readString(),
        description = parcel.readString(),
        driverIndividualId = parcel.readString(),
        qualifyForPoints = if(parcel.readInt() != 0) (parcel.readInt() != 0) else null,
        quantity = if(parcel.readInt() != 0) parcel.readInt() else null,
        rateAmount = parcel.readString(),
        rateAmountDisplay = parcel.readString(),
        rateAmountPayment = if(parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        rateAmountView = if(parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        rateQuantity = parcel.readSerializable() as BigDecimal?,
        rateType = if(parcel.readInt() != 0) GboRentalAncillaryRateType.valueOf(parcel.readString()!!) else null,
        status = parcel.readString(),
        totalAmount = parcel.readString(),
        totalAmountDisplay = parcel.readString(),
        totalAmountPayment = if(parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        totalAmountView = if(parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null)

    override fun newArray(size: Int): Array<GboRentalPriceLineItem?> = arrayOfNulls(size)
  }
}
