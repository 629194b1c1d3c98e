/*
 * Parcelable carrier for one extra's code and optional quantity. writeToParcel and
 * Creator.createFromParcel must agree on the order: the string first, then the quantity.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalUpdateExtra(val code: String? = null, val quantity: Int? = null) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalUpdateExtra> = Creator()
  }

  class Creator : Parcelable.Creator<GboRentalUpdateExtra> {
    override fun createFromParcel(parcel: Parcel): GboRentalUpdateExtra = GboRentalUpdateExtra(
        code = parcel.let { it.readString() },
        quantity = parcel.let {
          // Quantity is stored as a presence int followed by the value. A quantity of 0 writes 1
          // then 0, while null writes just 0, so zero stays distinct from absent.
          if (it.readInt() != 0) {
            it.readInt()
          } else {
            null
          }
        })

    override fun newArray(size: Int): Array<GboRentalUpdateExtra?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(code)
      quantity.also {
        if (it != null) {
          writeInt(1)
          writeInt(it)
        } else {
          writeInt(0)
        }
      }
    }
  }
}
