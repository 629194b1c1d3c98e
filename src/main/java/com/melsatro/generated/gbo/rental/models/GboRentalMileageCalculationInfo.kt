/*
 * Holds seven optional mileage and cost figures for a rental and makes them Parcelable so they can
 * be passed between Android components. writeToParcel flattens the fields in declaration order
 * into presence flags and doubles. CREATOR.createFromParcel reads that same sequence back into the
 * constructor, so both sides must keep the same field order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class, so the platform can still find
 * CREATOR at runtime.
 */
@Keep
data class GboRentalMileageCalculationInfo(
  /** Distance to be traveled. */
  val distanceToBeTraveled: Double? = null,
  /** Difference between the original price and the new price */
  val priceDifference: Double? = null,
  /** Cost of refueling */
  val refuelingCost: Double? = null,
  /** Mileage rate for converting distance to travel reimbursement */
  val reimbursementRate: Double? = null,
  /** Total cost of the rental */
  val totalCostOfRental: Double? = null,
  /** Total reimbursement for the travel. */
  val totalReimbursement: Double? = null,
  /** Price for renting a vehicle */
  val vehicleRental: Double? = null
):Parcelable {
  /**
   * Returns 0 because no field holds a file descriptor.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Each nullable Double is written as an int flag followed by the value only when present. For
    // example, 12.5 writes 1 then 12.5, while null writes just 0.
    if (distanceToBeTraveled != null) {
      dest.writeInt(1)
      dest.writeDouble(distanceToBeTraveled)
    } else {
      dest.writeInt(0)
    }
    if (priceDifference != null) {
      dest.writeInt(1)
      dest.writeDouble(priceDifference)
    } else {
      dest.writeInt(0)
    }
    if (refuelingCost != null) {
      dest.writeInt(1)
      dest.writeDouble(refuelingCost)
    } else {
      dest.writeInt(0)
    }
    if (reimbursementRate != null) {
      dest.writeInt(1)
      dest.writeDouble(reimbursementRate)
    } else {
      dest.writeInt(0)
    }
    if (totalCostOfRental != null) {
      dest.writeInt(1)
      dest.writeDouble(totalCostOfRental)
    } else {
      dest.writeInt(0)
    }
    if (totalReimbursement != null) {
      dest.writeInt(1)
      dest.writeDouble(totalReimbursement)
    } else {
      dest.writeInt(0)
    }
    if (vehicleRental != null) {
      dest.writeInt(1)
      dest.writeDouble(vehicleRental)
    } else {
      dest.writeInt(0)
    }
  }

  companion object CREATOR : Parcelable.Creator<GboRentalMileageCalculationInfo> {
    /**
     * Arguments are positional, so each block must read the field at the position writeToParcel
     * wrote it; any nonzero flag counts as present.
     */
    override fun createFromParcel(parcel: Parcel): GboRentalMileageCalculationInfo {
      return GboRentalMileageCalculationInfo(
        
        if (parcel.readInt() != 0) {
          parcel.readDouble()
        } else {
         null
        },
        
        if (parcel.readInt() != 0) {
          parcel.readDouble()
        } else {
         null
        },
        
        if (parcel.readInt() != 0) {
          parcel.readDouble()
        } else {
         null
        },
        
        if (parcel.readInt() != 0) {
          parcel.readDouble()
        } else {
         null
        },
        
        if (parcel.readInt() != 0) {
          parcel.readDouble()
        } else {
         null
        },
        
        if (parcel.readInt() != 0) {
          parcel.readDouble()
        } else {
         null
        },
        
        if (parcel.readInt() != 0) {
          parcel.readDouble()
        } else {
         null
        }
      )
    }

    /**
     * Returns a null-filled array of the requested size for the platform to populate.
     */
    override fun newArray(size: Int): Array<GboRentalMileageCalculationInfo?> = arrayOfNulls(size)
  }
}
