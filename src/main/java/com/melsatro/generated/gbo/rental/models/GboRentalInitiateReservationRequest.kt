/*
 * Holds the fields of a rental reservation-initiation request and lets it travel between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a pair: the reader
 * consumes values in exactly the order the writer emits them, so any field added, removed or
 * reordered must change both methods the same way. Nullable numbers, booleans and enums are each
 * written as a presence flag (0 or 1) followed by the value only when the flag is 1. Lists are
 * written as a length or string list and rebuilt on read.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Calendar

@Keep
data class GboRentalInitiateReservationRequest (
  val additionalInformation: List<GboRentalAdditionalInformationData> = mutableListOf(),
  val authPin: String? = null,
  val bookingAgent: BookingAgent? = null,
  val bundleProfile: String? = null,
  val cashInClubNumber: String? = null,
  val contractNumber: String? = null,
  val coupons: List<String> = mutableListOf(),
  val enableNorthAmericanPrepayRates: Boolean? = null,
  val iataNumber: String? = null,
  val lastName: String? = null,
  val loyaltyBrand: String? = null,
  val membershipId: String? = null,
  val partnerRewardProgramCode: String? = null,
  val partnerRewardProgramMemberId: String? = null,
  val pickupLocationId: String? = null,
  val pickupTime: Calendar? = null,
  val productCode: String? = null,
  val redemptionDayCount: Int? = null,
  val renterAge: Int? = null,
  val returnLocationId: String? = null,
  val returnTime: Calendar? = null,
  val showRedemptionRateToClient: Boolean? = null,
  val travelPurpose: TravelPurpose? = null,
  val viewCurrencyCode: String? = null,
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The element count goes first so the reader knows how many element records follow. Each
    // element then writes its own fields through its own writeToParcel.
    parcel.writeInt(additionalInformation.size)
    additionalInformation.forEach { it.writeToParcel(parcel, 0) }
    parcel.writeString(authPin)
    // Writes flag 1 then the constant's name, or just flag 0 for null. The reader restores the
    // constant with valueOf, which throws for a name that is not a constant of this enum.
    if (bookingAgent != null) {
      parcel.writeInt(1)
      parcel.writeString(bookingAgent.name)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(bundleProfile)
    parcel.writeString(cashInClubNumber)
    parcel.writeString(contractNumber)
    parcel.writeStringList(coupons)
    if (enableNorthAmericanPrepayRates != null) {
      parcel.writeInt(1)
      // A present Boolean takes two ints. For example, false becomes 1, 0; true becomes 1, 1; null
      // becomes a single 0.
      parcel.writeInt(if (enableNorthAmericanPrepayRates) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(iataNumber)
    parcel.writeString(lastName)
    parcel.writeString(loyaltyBrand)
    parcel.writeString(membershipId)
    parcel.writeString(partnerRewardProgramCode)
    parcel.writeString(partnerRewardProgramMemberId)
    parcel.writeString(pickupLocationId)
    // Calendar is written with Java serialization, and a null value is written too, so no presence
    // flag is needed here.
    parcel.writeSerializable(pickupTime)
    parcel.writeString(productCode)
    if (redemptionDayCount != null) {
      parcel.writeInt(1)
      parcel.writeInt(redemptionDayCount)
    } else {
      parcel.writeInt(0)
    }
    if (renterAge != null) {
      parcel.writeInt(1)
      parcel.writeInt(renterAge)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(returnLocationId)
    parcel.writeSerializable(returnTime)
    if (showRedemptionRateToClient != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (showRedemptionRateToClient) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (travelPurpose != null) {
      parcel.writeInt(1)
      parcel.writeString(travelPurpose.name)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(viewCurrencyCode)
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GboRentalInitiateReservationRequest> {
    override fun createFromParcel(parcel: Parcel): GboRentalInitiateReservationRequest {
      val additionalInformationSize =  parcel.readInt()
      // The list is pre-sized from the stored count. When the count is 0, the range 1..0 is empty
      // and no element is read.
      val additionalInformation = ArrayList<GboRentalAdditionalInformationData>(additionalInformationSize)
      (1..additionalInformationSize).forEach { _ ->
        additionalInformation.add(GboRentalAdditionalInformationData.CREATOR.createFromParcel(parcel))
      }
      val authPin = parcel.readString()
      val bookingAgent = if (parcel.readInt() == 0) {
        null
      } else {
        // The !! matches the writer, which always writes a name after flag 1.
        BookingAgent.valueOf(parcel.readString()!!)
      }
      val bundleProfile = parcel.readString()
      val cashInClubNumber = parcel.readString()
      val contractNumber = parcel.readString()
      // The !! holds because writeToParcel always writes the non-null coupons list.
      val coupons = parcel.createStringArrayList()!!
      // Flag 0 gives null. Otherwise any nonzero second int reads as true.
      val enableNorthAmericanPrepayRates = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      val iataNumber = parcel.readString()
      val lastName = parcel.readString()
      val loyaltyBrand = parcel.readString()
      val membershipId = parcel.readString()
      val partnerRewardProgramCode = parcel.readString()
      val partnerRewardProgramMemberId = parcel.readString()
      val pickupLocationId = parcel.readString()
      val pickupTime = parcel.readSerializable() as Calendar?
      val productCode = parcel.readString()
      // Same flag-then-value layout as the writer. For example, 1, 3 gives 3, and a lone 0 gives
      // null.
      val redemptionDayCount = if (parcel.readInt() == 0) null else parcel.readInt()
      val renterAge = if (parcel.readInt() == 0) null else parcel.readInt()
      val returnLocationId = parcel.readString()
      val returnTime = parcel.readSerializable() as Calendar?
      val showRedemptionRateToClient = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      val travelPurpose = if (parcel.readInt() == 0) {
        null
      } else {
        TravelPurpose.valueOf(parcel.readString()!!)
      }
      val viewCurrencyCode = parcel.readString()
      // Arguments are positional and follow the constructor's declared order.
      return GboRentalInitiateReservationRequest(additionalInformation, authPin, bookingAgent, bundleProfile, cashInClubNumber, contractNumber, coupons, enableNorthAmericanPrepayRates, iataNumber, lastName, loyaltyBrand, membershipId, partnerRewardProgramCode, partnerRewardProgramMemberId, pickupLocationId, pickupTime, productCode, redemptionDayCount, renterAge, returnLocationId, returnTime, showRedemptionRateToClient, travelPurpose, viewCurrencyCode)
    }

    /**
     * Gives the array form the Parcelable.Creator contract requires, with every slot null.
     */
    override fun newArray(size: Int): Array<GboRentalInitiateReservationRequest?> = arrayOfNulls(size)
  }

  @Keep
  enum class BookingAgent {
    @SerializedName("BOOKING_ON_BEHALF_OF") BOOKING_ON_BEHALF_OF,
    @SerializedName("TRAVEL_AGENT") TRAVEL_AGENT,
  }

  @Keep
  enum class TravelPurpose {
    @SerializedName("BUSINESS") BUSINESS,
    @SerializedName("LEISURE") LEISURE,
  }
}
