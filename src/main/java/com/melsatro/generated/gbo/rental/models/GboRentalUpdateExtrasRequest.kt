/*
 * Parcelable wrapper around the list of extras to update. writeToParcel writes the list size and
 * then each extra's own fields. Creator.createFromParcel reads the size and rebuilds that many
 * extras in order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalUpdateExtrasRequest(val extras: List<GboRentalUpdateExtra> = arrayListOf()) :
        Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalUpdateExtrasRequest> = Creator()
  }

  class Creator : Parcelable.Creator<GboRentalUpdateExtrasRequest> {
    override fun createFromParcel(parcel: Parcel): GboRentalUpdateExtrasRequest =
        GboRentalUpdateExtrasRequest(extras = parcel.let {
          val extrasSize = parcel.readInt()
          ArrayList<GboRentalUpdateExtra>(extrasSize).apply {
            repeat(extrasSize) {
              add(GboRentalUpdateExtra.CREATOR.createFromParcel(parcel))
            }
          }
        })

    override fun newArray(size: Int): Array<GboRentalUpdateExtrasRequest?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(extras) {
      parcel.writeInt(this.size)
      forEach {
        // No class name is written per element, so the reader rebuilds each one through
        // GboRentalUpdateExtra.CREATOR. An empty list writes only the size 0.
        it.writeToParcel(parcel, 0)
      }
    }
  }
}
