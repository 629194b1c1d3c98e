/*
 * Carries a member's loyalty tier, whether that tier was gifted, and counts of rentals and rental
 * days toward further tiers, and flattens them into an Android Parcel and back. The tier string is
 * written as is, because writeString and readString already handle null. Every other field is
 * nullable and uses a presence flag: an int of 1 followed by the value, or a lone 0 for null.
 * writeToParcel and the Parcel constructor must list the fields in the same order, or every later
 * field is misread.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Module Model for Profile GID Activity to Next Tier.
 */
@Keep
data class GboProfileActivityToNextTier (
        val loyaltyTier: String? = null,
        val loyaltyTierGifted: Boolean? = null,
        val nextTierRentalCount: Int? = null,
        val nextTierRentalDays: Int? = null,
        val remainingRentalCount: Int? = null,
        val remainingRentalDays: Int? = null,
        val rentalDaysNeededForElite: Int? = null,
        val rentalDaysNeededForExec: Int? = null,
        val rentalsNeededForElite: Int? = null,
        val rentalsNeededForExec: Int? = null
) : Parcelable {
        /**
         * Arguments are read in the order writeToParcel writes them, and each one consumes as many
         * ints as were written for that field.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null }
        )

        /**
         * Returns 0 because no field holds a file descriptor or other special object.
         */
        override fun describeContents(): Int {
          return 0
        }
  
        /**
        * Flatten this object in to a Parcel.
        *
        * @param dest The Parcel in which the object should be written.
        * @param flags Additional flags about how the object should be written.
        * May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
        */
        override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.writeString(loyaltyTier)
          if (loyaltyTierGifted!=null) {
            dest.writeInt(1)
            // Parcel has no nullable-boolean writer here, so the value is stored as an int after
            // the presence flag.
            dest.writeInt(if(loyaltyTierGifted) 1 else 0)
          } else {
            dest.writeInt(0)
          }
          // The same flag-then-value block repeats for each Int? field. Adding a field means
          // adding a block here and a matching read at the same position in the Parcel
          // constructor.
          if (nextTierRentalCount!=null) {
            dest.writeInt(1)
            dest.writeInt(nextTierRentalCount)
          } else {
            dest.writeInt(0)
          }
          if (nextTierRentalDays!=null) {
            dest.writeInt(1)
            dest.writeInt(nextTierRentalDays)
          } else {
            dest.writeInt(0)
          }
          if (remainingRentalCount!=null) {
            dest.writeInt(1)
            dest.writeInt(remainingRentalCount)
          } else {
            dest.writeInt(0)
          }
          if (remainingRentalDays!=null) {
            dest.writeInt(1)
            dest.writeInt(remainingRentalDays)
          } else {
            dest.writeInt(0)
          }
          if (rentalDaysNeededForElite!=null) {
            dest.writeInt(1)
            dest.writeInt(rentalDaysNeededForElite)
          } else {
            dest.writeInt(0)
          }
          if (rentalDaysNeededForExec!=null) {
            dest.writeInt(1)
            dest.writeInt(rentalDaysNeededForExec)
          } else {
            dest.writeInt(0)
          }
          if (rentalsNeededForElite!=null) {
            dest.writeInt(1)
            dest.writeInt(rentalsNeededForElite)
          } else {
            dest.writeInt(0)
          }
          // This is the last field, so it must stay the last read in the Parcel constructor.
          if (rentalsNeededForExec!=null) {
            dest.writeInt(1)
            dest.writeInt(rentalsNeededForExec)
          } else {
            dest.writeInt(0)
          }
        }
  
        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
         * unparcel this class.
         */
        companion object CREATOR : Parcelable.Creator<GboProfileActivityToNextTier> {
          override fun createFromParcel(parcel: Parcel): GboProfileActivityToNextTier {
            return GboProfileActivityToNextTier(parcel)
          }
  
          /**
           * Returns an array of nulls of the requested size for the Parcel code to fill.
           */
          override fun newArray(size: Int): Array<GboProfileActivityToNextTier?> {
            return arrayOfNulls(size)
          }
        }
}
