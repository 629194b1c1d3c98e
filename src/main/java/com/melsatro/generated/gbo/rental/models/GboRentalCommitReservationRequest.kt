/*
 * Holds the body of a request that commits a rental reservation, and lets it be carried in an
 * Android Parcel as well as in Gson JSON. writeToParcel writes the properties in declaration
 * order, and CREATOR.createFromParcel reads them back in exactly that order, so any added, removed
 * or reordered property must be changed in both places together. Nullable objects, Booleans and
 * enums are preceded by an int presence flag of 1 or 0. Lists carry a size prefix, and nullable
 * strings rely on the Parcel's own null handling.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class; the properties have no
 * SerializedName, so Gson takes their JSON keys from the field names.
 */
@androidx.annotation.Keep
public data class GboRentalCommitReservationRequest(
  public val additionalInformation: List<GboRentalAdditionalInformationData> = listOf(),
  public val airlineInformation: GboRentalAirlineInformation? = null,
  public val autoCheckIn: Boolean? = null,
  public val autoCommsConsentOptIn: Boolean? = null,
  public val billingAccount: String? = null,
  public val billingAccountType: BillingAccountType? = null,
  public val driverInfo: GboRentalDriverCommitInfo? = null,
  public val mileageCalculationInfo: GboRentalMileageCalculationInfo? = null,
  public val onlineCheckIn: Boolean? = null,
  public val paymentIds: List<String> = listOf(),
  public val paymentMethod: GboRentalPaymentMethodRequest? = null,
  public val prepay3DspaRes: String? = null,
  public val thirdPartyPrograms: List<GboRentalThirdPartyProgram> = listOf(),
  public val travelAdmin: GboRentalTravelAdmin? = null,
  public val travelAgent: GboRentalTravelAgent? = null,
  public val travelPurpose: TravelPurpose? = null
) : Parcelable {
  /**
   * Each SerializedName matches its constant name, so JSON and the parcel, which stores name, use
   * the same text for a value.
   */
  @androidx.annotation.Keep
  public enum class TravelPurpose {
    @SerializedName("BUSINESS")
    BUSINESS,
    @SerializedName("LEISURE")
    LEISURE,
  }

  /**
   * The parcel stores these by constant name, so renaming a constant changes what createFromParcel
   * can resolve with valueOf.
   */
  @androidx.annotation.Keep
  public enum class BillingAccountType {
    @SerializedName("CUSTOM")
    CUSTOM,
    @SerializedName("EXISTING")
    EXISTING,
    @SerializedName("NONE")
    NONE,
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ): Unit {
    // The count comes first so the reader knows how many items to decode; an empty list writes
    // just 0.
    parcel.writeInt(additionalInformation.size)
    additionalInformation.forEach { _item -> _item.writeToParcel(parcel, 0) }
    // The flag tells the reader whether a nested object follows; with 0, nothing more is written
    // for this property.
    if (this.airlineInformation != null) {
      parcel.writeInt(1)
      this.airlineInformation.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }

    // A nullable Boolean takes two ints: for example, false writes 1 then 0, true writes 1 then 1,
    // and null writes a single 0.
    if (this.autoCheckIn != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (this.autoCheckIn == true) 1 else 0)
    } else {
      parcel.writeInt(0)
    }

    if (this.autoCommsConsentOptIn != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (this.autoCommsConsentOptIn == true) 1 else 0)
    } else {
      parcel.writeInt(0)
    }

    // writeString accepts null itself, so no presence flag is written, and readString gives null
    // back.
    parcel.writeString(billingAccount)
    if (this.billingAccountType != null) {
      parcel.writeInt(1)
      // The enum is written as its name, so the reader rebuilds it with valueOf.
      parcel.writeString(this.billingAccountType.name)
    } else {
      parcel.writeInt(0)
    }

    if (this.driverInfo != null) {
      parcel.writeInt(1)
      this.driverInfo.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }

    if (this.mileageCalculationInfo != null) {
      parcel.writeInt(1)
      this.mileageCalculationInfo.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }

    if (this.onlineCheckIn != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (this.onlineCheckIn == true) 1 else 0)
    } else {
      parcel.writeInt(0)
    }

    // writeStringList writes its own count and items, which createStringArrayList consumes on the
    // read side.
    parcel.writeStringList(paymentIds)
    if (this.paymentMethod != null) {
      parcel.writeInt(1)
      this.paymentMethod.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }

    parcel.writeString(prepay3DspaRes)
    // The same count-then-items layout as additionalInformation, read back with a count-driven
    // map.
    parcel.writeInt(thirdPartyPrograms.size)
    thirdPartyPrograms.forEach { _item -> _item.writeToParcel(parcel, 0) }
    if (this.travelAdmin != null) {
      parcel.writeInt(1)
      this.travelAdmin.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }

    if (this.travelAgent != null) {
      parcel.writeInt(1)
      this.travelAgent.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }

    if (this.travelPurpose != null) {
      parcel.writeInt(1)
      parcel.writeString(this.travelPurpose.name)
    } else {
      parcel.writeInt(0)
    }
  }

  public companion object {
    /**
     * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
     * machinery looks for it.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GboRentalCommitReservationRequest> = object : Parcelable.Creator<GboRentalCommitReservationRequest> {
      override fun createFromParcel(parcel: Parcel): GboRentalCommitReservationRequest {
        // The count is read once as the range bound, and then that many items are decoded in
        // order; a count of 0 gives an empty list.
        val additionalInformation = (0 until parcel.readInt()).map { _ ->
          GboRentalAdditionalInformationData.CREATOR.createFromParcel(parcel)
        }

        val airlineInformation = if (parcel.readInt() != 0) {
          GboRentalAirlineInformation.CREATOR.createFromParcel(parcel)
        } else {
          null
        }

        val autoCheckIn = if (parcel.readInt() != 0) {
          // Reached only when the presence flag was 1; any non-zero second int becomes true.
          val value = parcel.readInt() != 0
          value
        } else {
          null
        }

        val autoCommsConsentOptIn = if (parcel.readInt() != 0) {
          val value = parcel.readInt() != 0
          value
        } else {
          null
        }

        val billingAccount = parcel.readString()
        val billingAccountType = if (parcel.readInt() != 0) {
          // A flag of 1 means a name string follows, hence the non-null assertion; valueOf throws
          // IllegalArgumentException if the name matches no constant.
          BillingAccountType.valueOf(parcel.readString()!!)
        } else {
          null
        }

        val driverInfo = if (parcel.readInt() != 0) {
          GboRentalDriverCommitInfo.CREATOR.createFromParcel(parcel)
        } else {
          null
        }

        val mileageCalculationInfo = if (parcel.readInt() != 0) {
          GboRentalMileageCalculationInfo.CREATOR.createFromParcel(parcel)
        } else {
          null
        }

        val onlineCheckIn = if (parcel.readInt() != 0) {
          val value = parcel.readInt() != 0
          value
        } else {
          null
        }

        // The list was written from a non-null property, so the result is asserted non-null to fit
        // the non-null paymentIds parameter.
        val paymentIds = parcel.createStringArrayList()!!
        val paymentMethod = if (parcel.readInt() != 0) {
          GboRentalPaymentMethodRequest.CREATOR.createFromParcel(parcel)
        } else {
          null
        }

        val prepay3DspaRes = parcel.readString()
        val thirdPartyPrograms = (0 until parcel.readInt()).map { _ ->
          GboRentalThirdPartyProgram.CREATOR.createFromParcel(parcel)
        }

        val travelAdmin = if (parcel.readInt() != 0) {
          GboRentalTravelAdmin.CREATOR.createFromParcel(parcel)
        } else {
          null
        }

        val travelAgent = if (parcel.readInt() != 0) {
          GboRentalTravelAgent.CREATOR.createFromParcel(parcel)
        } else {
          null
        }

        // This read must be the last one, mirroring travelPurpose being the last value written.
        val travelPurpose = if (parcel.readInt() != 0) {
          TravelPurpose.valueOf(parcel.readString()!!)
        } else {
          null
        }

        // Named arguments make each decoded value land on its property whatever the parameter
        // order.
        return GboRentalCommitReservationRequest(
          additionalInformation = additionalInformation,
          airlineInformation = airlineInformation,
          autoCheckIn = autoCheckIn,
          autoCommsConsentOptIn = autoCommsConsentOptIn,
          billingAccount = billingAccount,
          billingAccountType = billingAccountType,
          driverInfo = driverInfo,
          mileageCalculationInfo = mileageCalculationInfo,
          onlineCheckIn = onlineCheckIn,
          paymentIds = paymentIds,
          paymentMethod = paymentMethod,
          prepay3DspaRes = prepay3DspaRes,
          thirdPartyPrograms = thirdPartyPrograms,
          travelAdmin = travelAdmin,
          travelAgent = travelAgent,
          travelPurpose = travelPurpose
        )
      }

      // Used by the framework when it needs an array of this type; every slot starts out null.
      override fun newArray(size: Int): Array<GboRentalCommitReservationRequest?> = arrayOfNulls(size)
    }
  }
}
