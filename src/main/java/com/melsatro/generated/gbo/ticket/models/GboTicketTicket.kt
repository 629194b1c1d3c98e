/*
 * Holds one rental ticket as a model whose enum values map from JSON strings through Gson's
 * SerializedName, and copies it across Android Parcels. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order, so the two
 * must change together. Most nullable fields get an int marker first (1 present, 0 null).
 * Calendars and strings skip the marker because writeSerializable and writeString store null
 * themselves. Enums travel as their constant names.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Every property is nullable with a null default, so a field missing from the source data simply
 * stays null.
 */
@Keep
data class GboTicketTicket(
  val contractDetails: GboTicketContractDetails? = null,
  val driverInfo: GboTicketDriverInfo? = null,
  val extendedRentalSummary: GboTicketExtendedRentalSummary? = null,
  val extensionAllowed: Boolean? = null,
  val extensionEligibility: GboTicketExtensionEligibility? = null,
  val extras: GboTicketExtras? = null,
  val maxExtendableDays: Int? = null,
  val payment: GboTicketPayment? = null,
  val pickupLocation: GboTicketLocation? = null,
  val pickupTime: Calendar? = null,
  val priceSummary: GboTicketPriceSummary? = null,
  val products: GboTicketProducts? = null,
  val rentalState: RentalState? = null,
  val reservationNumber: String? = null,
  val returnLocation: GboTicketLocation? = null,
  val returnTime: Calendar? = null,
  val ticketNumber: String? = null,
  val ticketSessionId: String? = null,
  val ticketState: TicketState? = null,
  val upsellProducts: GboTicketUpsellProducts? = null,
  val vehicle: GboTicketVehicle? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A nested model writes itself right after marker 1. The reader calls that type's CREATOR only
    // when the marker is nonzero, so a null writes just the 0.
    if (contractDetails != null) { parcel.writeInt(1); contractDetails.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    if (driverInfo != null) { parcel.writeInt(1); driverInfo.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    if (extendedRentalSummary != null) { parcel.writeInt(1); extendedRentalSummary.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    // A Boolean takes two ints: false becomes 1,0, true becomes 1,1 and null becomes a single 0.
    // The reader then reads the second int only after a nonzero marker.
    if (extensionAllowed != null) { parcel.writeInt(1); parcel.writeInt(if (extensionAllowed) 1 else 0) } else { parcel.writeInt(0) }
    if (extensionEligibility != null) { parcel.writeInt(1); extensionEligibility.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    if (extras != null) { parcel.writeInt(1); extras.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    // The value 3 is written as 1,3, while null is written as just 0. Leaving out the marker would
    // shift every field read after this one.
    if (maxExtendableDays != null) { parcel.writeInt(1); parcel.writeInt(maxExtendableDays) } else { parcel.writeInt(0) }
    if (payment != null) { parcel.writeInt(1); payment.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    if (pickupLocation != null) { parcel.writeInt(1); pickupLocation.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    // Written without a marker; the reader casts the result back to Calendar?.
    parcel.writeSerializable(pickupTime)
    if (priceSummary != null) { parcel.writeInt(1); priceSummary.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    if (products != null) { parcel.writeInt(1); products.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    // Stored by constant name. On read, valueOf throws IllegalArgumentException if the name
    // matches no RentalState constant, so renaming a constant breaks reading parcels written with
    // the old name.
    if (rentalState != null) { parcel.writeInt(1); parcel.writeString(rentalState.name) } else { parcel.writeInt(0) }
    // writeString encodes null on its own, so readString on the other side returns null with no
    // marker needed.
    parcel.writeString(reservationNumber)
    if (returnLocation != null) { parcel.writeInt(1); returnLocation.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    parcel.writeSerializable(returnTime)
    parcel.writeString(ticketNumber)
    parcel.writeString(ticketSessionId)
    // Same name-based encoding as rentalState, restored through TicketState.valueOf.
    if (ticketState != null) { parcel.writeInt(1); parcel.writeString(ticketState.name) } else { parcel.writeInt(0) }
    if (upsellProducts != null) { parcel.writeInt(1); upsellProducts.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    if (vehicle != null) { parcel.writeInt(1); vehicle.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
  }

  /**
   * Returns 0 because nothing written here is a file descriptor.
   */
  override fun describeContents(): Int = 0

  /**
   * Each SerializedName string equals its constant name, so JSON values and Kotlin names line up
   * one to one.
   */
  @Keep
  enum class TicketState {
    @SerializedName("OPEN")
    OPEN,

    @SerializedName("CANCEL")
    CANCEL,

    @SerializedName("CLOSE_PENDING")
    CLOSE_PENDING,

    @SerializedName("DOUBLE_RENT_PENDING")
    DOUBLE_RENT_PENDING,

    @SerializedName("PRE_WRITE")
    PRE_WRITE,

    @SerializedName("INCOMPLETE")
    INCOMPLETE,

    @SerializedName("INVOICED")
    INVOICED,

    @SerializedName("CLOSED")
    CLOSED,
  }

  /**
   * Separate from TicketState even though both contain INCOMPLETE; the two are distinct types and
   * are never interchangeable.
   */
  @Keep
  enum class RentalState {
    @SerializedName("UNDEFINED")
    UNDEFINED,

    @SerializedName("VEHICLE_CHOSEN")
    VEHICLE_CHOSEN,

    @SerializedName("ON_RENT")
    ON_RENT,

    @SerializedName("PENDING_ARRIVAL")
    PENDING_ARRIVAL,

    @SerializedName("RETURNED")
    RETURNED,

    @SerializedName("UPCOMING")
    UPCOMING,

    @SerializedName("ARRIVING")
    ARRIVING,

    @SerializedName("RETURNING_SOON")
    RETURNING_SOON,

    @SerializedName("OVER_DUE")
    OVER_DUE,

    @SerializedName("PENDING_CONFIRMATION")
    PENDING_CONFIRMATION,

    @SerializedName("CANCELLED")
    CANCELLED,

    @SerializedName("INCOMPLETE")
    INCOMPLETE,
  }

  /**
   * Builds a ticket by passing arguments positionally. Each argument must sit in the constructor
   * slot of the field it reads, in the same order writeToParcel wrote them.
   */
  class Creator : Parcelable.Creator<GboTicketTicket> {
    override fun createFromParcel(parcel: Parcel): GboTicketTicket {
      // Each readInt in a condition consumes one presence marker before any payload. Because of
      // this, the count and order of reads must match the writes exactly.
      return GboTicketTicket(
        if (parcel.readInt() != 0) GboTicketContractDetails.CREATOR.createFromParcel(parcel) as GboTicketContractDetails else null,
        if (parcel.readInt() != 0) GboTicketDriverInfo.CREATOR.createFromParcel(parcel) as GboTicketDriverInfo else null,
        if (parcel.readInt() != 0) GboTicketExtendedRentalSummary.CREATOR.createFromParcel(parcel) as GboTicketExtendedRentalSummary else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) GboTicketExtensionEligibility.CREATOR.createFromParcel(parcel) as GboTicketExtensionEligibility else null,
        if (parcel.readInt() != 0) GboTicketExtras.CREATOR.createFromParcel(parcel) as GboTicketExtras else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) GboTicketPayment.CREATOR.createFromParcel(parcel) as GboTicketPayment else null,
        if (parcel.readInt() != 0) GboTicketLocation.CREATOR.createFromParcel(parcel) as GboTicketLocation else null,
        parcel.readSerializable() as Calendar?,
        if (parcel.readInt() != 0) GboTicketPriceSummary.CREATOR.createFromParcel(parcel) as GboTicketPriceSummary else null,
        if (parcel.readInt() != 0) GboTicketProducts.CREATOR.createFromParcel(parcel) as GboTicketProducts else null,
        if (parcel.readInt() != 0) RentalState.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) GboTicketLocation.CREATOR.createFromParcel(parcel) as GboTicketLocation else null,
        parcel.readSerializable() as Calendar?,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) TicketState.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) GboTicketUpsellProducts.CREATOR.createFromParcel(parcel) as GboTicketUpsellProducts else null,
        if (parcel.readInt() != 0) GboTicketVehicle.CREATOR.createFromParcel(parcel) as GboTicketVehicle else null
      )
    }

    /**
     * Returns an array of the requested size in which every slot is null, for the platform to
     * fill.
     */
    override fun newArray(size: Int): Array<GboTicketTicket?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where the Android Parcelable machinery
     * looks for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GboTicketTicket> = Creator()
  }
}
