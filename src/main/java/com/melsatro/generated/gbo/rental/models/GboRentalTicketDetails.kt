/*
 * Holds the details of one rental ticket in a data class with read-only properties that Gson can
 * fill from JSON and that Android can pass between components as a Parcelable. writeToParcel
 * flattens the properties in declaration order, and Creator.createFromParcel reads them back in
 * exactly that order. The two methods must change together, or every later field is read from the
 * wrong position. Nested models are written and read by their own writeToParcel and CREATOR, while
 * RentalState travels as its constant name. Android finds the Creator through the CREATOR field in
 * the companion object.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class GboRentalTicketDetails(

    val additionalDrivers: List<GboRentalDriverInfo> = ArrayList(),

    val contractDetails: GboRentalContractDetails? = null,

    val driverInfo: GboRentalDriverInfo? = null,

    val extensionAllowed: Boolean? = null,

    val maxExtendableDays: Int? = null,

    val paymentHistory: GboRentalPaymentHistory? = null,

    val pickupLocation: GboRentalLocationDetail? = null,

    val pickupTime: String? = null,

    val rentalState: RentalState? = null,

    val reservationNumber: String? = null,

    val returnLocation: GboRentalLocationDetail? = null,

    val returnTime: String? = null,

    val ticketNumber: String? = null,

    val ticketStatus: String? = null,

    val totalAmount: GboRentalCurrencyAmount? = null,

    val vehicleContent: GboRentalVehicleContent? = null,

    val vehicleDriven: GboRentalVehicle? = null

) : Parcelable {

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
        CANCELLED
    }

    // Nullable fields (other than plain strings) are preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the list size first so the reader knows how many drivers follow and can size its
        // ArrayList; an empty list writes only the int 0.
        parcel.writeInt(additionalDrivers.size)
        additionalDrivers.forEach { it.writeToParcel(parcel, 0) }
        if (contractDetails != null) {
            parcel.writeInt(1)
            contractDetails.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (driverInfo != null) {
            parcel.writeInt(1)
            driverInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Takes two ints when present, for example true writes 1 then 1, false writes 1 then 0,
        // and null writes a single 0.
        if (extensionAllowed != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (extensionAllowed) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (maxExtendableDays != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxExtendableDays)
        } else {
            parcel.writeInt(0)
        }
        if (paymentHistory != null) {
            parcel.writeInt(1)
            paymentHistory.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (pickupLocation != null) {
            parcel.writeInt(1)
            pickupLocation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeString records null on its own and readString returns it, so plain strings need no
        // presence flag.
        parcel.writeString(pickupTime)
        if (rentalState != null) {
            parcel.writeInt(1)
            // Stores the constant name rather than the ordinal, so reordering RentalState does not
            // shift values, but renaming a constant makes valueOf throw when reading.
            parcel.writeString(rentalState.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(reservationNumber)
        if (returnLocation != null) {
            parcel.writeInt(1)
            returnLocation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(returnTime)
        parcel.writeString(ticketNumber)
        parcel.writeString(ticketStatus)
        if (totalAmount != null) {
            parcel.writeInt(1)
            totalAmount.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (vehicleContent != null) {
            parcel.writeInt(1)
            vehicleContent.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (vehicleDriven != null) {
            parcel.writeInt(1)
            vehicleDriven.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor or another special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboRentalTicketDetails> {

        override fun createFromParcel(parcel: Parcel): GboRentalTicketDetails {
            // Reads the driver count first because writeToParcel wrote it before anything else;
            // each later argument consumes its flag and value in the same order as the writer.
            val count = parcel.readInt()
            return GboRentalTicketDetails(
                additionalDrivers = ArrayList<GboRentalDriverInfo>(count).apply {
                    repeat(count) {
                        add(GboRentalDriverInfo.CREATOR.createFromParcel(parcel) as GboRentalDriverInfo)
                    }
                },
                contractDetails = if (parcel.readInt() != 0) GboRentalContractDetails.CREATOR.createFromParcel(parcel) as GboRentalContractDetails else null,
                driverInfo = if (parcel.readInt() != 0) GboRentalDriverInfo.CREATOR.createFromParcel(parcel) as GboRentalDriverInfo else null,
                extensionAllowed = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                maxExtendableDays = if (parcel.readInt() != 0) parcel.readInt() else null,
                paymentHistory = if (parcel.readInt() != 0) GboRentalPaymentHistory.CREATOR.createFromParcel(parcel) as GboRentalPaymentHistory else null,
                pickupLocation = if (parcel.readInt() != 0) GboRentalLocationDetail.CREATOR.createFromParcel(parcel) as GboRentalLocationDetail else null,
                pickupTime = parcel.readString(),
                rentalState = if (parcel.readInt() != 0) RentalState.valueOf(parcel.readString()!!) else null,
                reservationNumber = parcel.readString(),
                returnLocation = if (parcel.readInt() != 0) GboRentalLocationDetail.CREATOR.createFromParcel(parcel) as GboRentalLocationDetail else null,
                returnTime = parcel.readString(),
                ticketNumber = parcel.readString(),
                ticketStatus = parcel.readString(),
                totalAmount = if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) as GboRentalCurrencyAmount else null,
                vehicleContent = if (parcel.readInt() != 0) GboRentalVehicleContent.CREATOR.createFromParcel(parcel) as GboRentalVehicleContent else null,
                vehicleDriven = if (parcel.readInt() != 0) GboRentalVehicle.CREATOR.createFromParcel(parcel) as GboRentalVehicle else null
            )
        }

        /**
         * Returns an array of nulls for Android to fill, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<GboRentalTicketDetails?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
