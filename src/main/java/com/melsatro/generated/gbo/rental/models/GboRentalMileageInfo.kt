package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalMileageInfo(
  /** Distance unit being used. */
  val distanceUnit: String? = null,
  val distanceUnitMeasurement: String? = null,
  val distanceUnitMeasurementCode: String? = null,
  /** Indicates the amount being paid for mileage that exceeds the total number of free miles available on a rental agreement. */
  val excessMileageRatePayment: GboRentalCurrencyAmount? = null,
  /** Indicates the amount being paid for mileage that exceeds the total number of free miles available on a rental agreement, for display. */
  val excessMileageRateView: GboRentalCurrencyAmount? = null,
  /** Indicates the total number of miles that are free of charge. */
  val totalFreeMiles: Long? = null,
  /** true if distance is unlimited */
  val unlimitedMileage: Boolean? = null
):Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Strings need no flag because writeString records null itself. Every other nullable field gets
   * an int presence flag before its value.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(distanceUnit)
    dest.writeString(distanceUnitMeasurement)
    dest.writeString(distanceUnitMeasurementCode)
    // The currency amount is written inline through its own writeToParcel. The read side must call
    // GboRentalCurrencyAmount.CREATOR at this same position to consume exactly those values.
    if (excessMileageRatePayment != null) {
      dest.writeInt(1)
      excessMileageRatePayment?.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    if (excessMileageRateView != null) {
      dest.writeInt(1)
      excessMileageRateView?.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    if (totalFreeMiles != null) {
      dest.writeInt(1)
      dest.writeLong(totalFreeMiles)
    } else {
      dest.writeInt(0)
    }
    // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false. Null writes
    // only the flag 0.
    if (unlimitedMileage != null) {
      dest.writeInt(1)
      dest.writeInt(if (unlimitedMileage) 1 else 0)
    } else {
      dest.writeInt(0)
    }
  }

  companion object CREATOR : Parcelable.Creator<GboRentalMileageInfo> {
    override fun createFromParcel(parcel: Parcel): GboRentalMileageInfo {
      // Reads must follow the write order field for field, or every later value is misread.
      return GboRentalMileageInfo(
        
        parcel.readString(),
        
        parcel.readString(),
        
        parcel.readString(),
        
        if (parcel.readInt() != 0) {
          GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)
        } else {
         null
        },
        
        if (parcel.readInt() != 0) {
          GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)
        } else {
         null
        },
        
        if (parcel.readInt() != 0) {
          parcel.readLong()
        } else {
         null
        },
        
        if (parcel.readInt() != 0) {
          // Any nonzero int reads as true.
          parcel.readInt() != 0
        } else {
         null
        }
      )
    }

    override fun newArray(size: Int): Array<GboRentalMileageInfo?> = arrayOfNulls(size)
  }
}
