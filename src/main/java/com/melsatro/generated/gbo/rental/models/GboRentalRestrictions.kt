/*
 * Carries the limits attached to a rental promotion, including the regions, dates, rental lengths
 * and display and pickup windows, and lets them pass through an Android Parcel. writeToParcel
 * writes four string lists, then promotionType and the two rental lengths, and then five nullable
 * strings. Each of those three middle values is preceded by an int flag, 1 when the value is
 * present and 0 when it is absent. createFromParcel consumes exactly the same sequence, so both
 * sides must change together.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Rental restriction details.
 */
@Keep
data class GboRentalRestrictions (

  /* List of black out dates. */
  val blackOutDates: MutableList<String> =  arrayListOf(),

  /* List of participating cities. */
  val participatingCities: MutableList<String> =  arrayListOf(),

  /* List of participating countries. */
  val participatingCountries: MutableList<String> =  arrayListOf(),

  /* List of participating states. */
  val participatingStates: MutableList<String> =  arrayListOf(),

  /* Promotion type. */
  val promotionType: PromotionType? = null,

  /* The maximum rental length. */
  val rentalMaximumLength: Int? = null,

  /* The minimum rental length. */
  val rentalMinimumLength: Int? = null,

  /* End of the valid pickup period. */
  val validPickupEndTime: String? = null,

  /* Start of the valid pickup period. */
  val validPickupStartTime: String? = null,

  /* Time after which the promotion is no longer displayed. */
  val validPromotionDisplayOffTime: String? = null,

  /* Time from which the promotion is displayed. */
  val validPromotionDisplayOnTime: String? = null,

  /* Valid return time. */
  val validReturnTime: String? = null

) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeStringList(blackOutDates)
    dest.writeStringList(participatingCities)
    dest.writeStringList(participatingCountries)
    dest.writeStringList(participatingStates)
    // Parcel has no writer for a nullable enum or Int, so a flag comes first. For example, a type
    // of SATURDAY_NIGHT_STAY writes 1 followed by that name, while null writes only 0 and no
    // string.
    if (promotionType != null) {
      dest.writeInt(1)
      dest.writeString(promotionType?.name)
    }
    else {
      dest.writeInt(0)
    }
    // For example, rentalMaximumLength = 7 writes the ints 1 and 7, while null writes the single
    // int 0. The reader checks the flag before deciding whether to read the value.
    if (rentalMaximumLength != null) {
      dest.writeInt(1)
      dest.writeInt(rentalMaximumLength)
    }
    else {
      dest.writeInt(0)
    }
    if (rentalMinimumLength != null) {
      dest.writeInt(1)
      dest.writeInt(rentalMinimumLength)
    }
    else {
      dest.writeInt(0)
    }
    dest.writeString(validPickupEndTime)
    dest.writeString(validPickupStartTime)
    dest.writeString(validPromotionDisplayOffTime)
    dest.writeString(validPromotionDisplayOnTime)
    dest.writeString(validReturnTime)
  }

  /**
   * Promotion type.
   */
  @Keep
  enum class PromotionType {
    /**
     * The serialized names equal the constant names, so JSON values and the names stored in a
     * parcel use the same strings.
     */
    @SerializedName("MON_THURS_START_END") MON_THURS_START_END,
    @SerializedName("SATURDAY_NIGHT_STAY") SATURDAY_NIGHT_STAY
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalRestrictions> = object :
      Parcelable.Creator<GboRentalRestrictions> {
      override fun createFromParcel(parcel: Parcel): GboRentalRestrictions {
        return GboRentalRestrictions(parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            if (parcel.readInt() != 0) {
              // valueOf throws IllegalArgumentException for a name that matches no constant, so a
              // parcel written before a constant was renamed cannot be read.
              com.melsatro.generated.gbo.rental.models.GboRentalRestrictions.PromotionType.valueOf(parcel.readString()!!)
            } else {
              null
            },
            if (parcel.readInt() != 0) {
              parcel.readInt()
            } else {
              null
            },
            if (parcel.readInt() != 0) {
              parcel.readInt()
            } else {
              null
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())
      }

      override fun newArray(size: Int): Array<GboRentalRestrictions?> {
        return arrayOfNulls(size)
      }
    }
  }
}
