/*
 * Holds a rental-ready reply and copies it into an Android Parcel and back. The reply is made of
 * optional nested records, mutable lists and strings for the times and the confirmation number.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so the two methods must change together. Each nullable nested record
 * is preceded by an int marker, 1 before its own payload or 0 with nothing after it. Each list is
 * preceded by its size, which tells the reader how many items to consume.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalRentalReadyResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val airlineInfo: GboRentalAirlineInformation? = null,
    val confirmationNumber: String? = null,
    val driverInfo: GboRentalExtendedDriverInfo? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf(),
    val paymentMethods: MutableList<GboRentalPaymentMethod> = mutableListOf(),
    val pickupLocation: GboRentalLocationDetail? = null,
    val pickupTime: String? = null,
    val rentalChecklists: MutableList<String> = mutableListOf(),
    val rentalReadyInfo: GboRentalRentalReadySummary? = null,
    val rentalReadyPaymentMethod: GboRentalRentalReadyPaymentMethod? = null,
    val returnLocation: GboRentalLocationDetail? = null,
    val returnTime: String? = null) : Parcelable {
    /**
     * Returns 0 because the flattened form carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Nested records get flags 0 rather than the caller's flags; a null record writes only the
        // 0 marker.
        if (additionalData != null) {
            writeInt(1)
            additionalData.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (airlineInfo != null) {
            writeInt(1)
            airlineInfo.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // writeString encodes null by itself, so plain strings need no presence marker.
        writeString(confirmationNumber)
        if (driverInfo != null) {
            writeInt(1)
            driverInfo.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // writeParcelable also stores each message's class name, which is why the reader needs a
        // class loader for these items.
        writeInt(messages.size)
        messages.forEach { writeParcelable(it, flags) }
        writeInt(paymentMethods.size)
        // Payment methods are written without a class name; the reader relies on the known element
        // type instead.
        paymentMethods.forEach { it.writeToParcel(this, 0) }
        if (pickupLocation != null) {
            writeInt(1)
            pickupLocation.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(pickupTime)
        // Writes the list size followed by each string, matching createStringArrayList on the read
        // side.
        writeStringList(rentalChecklists)
        if (rentalReadyInfo != null) {
            writeInt(1)
            rentalReadyInfo.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (rentalReadyPaymentMethod != null) {
            writeInt(1)
            rentalReadyPaymentMethod.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (returnLocation != null) {
            writeInt(1)
            returnLocation.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(returnTime)
    }

    companion object CREATOR : Parcelable.Creator<GboRentalRentalReadyResponse> {
        /**
         * Arguments are positional and mirror the write order. For example, for a reply with two
         * messages the reader takes the int 2 and then two parcelables, leaving the stream
         * positioned at the payment-method count.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalRentalReadyResponse = parcel.run {
            GboRentalRentalReadyResponse(
                if (readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(this) else null,
                if (readInt() != 0) GboRentalAirlineInformation.CREATOR.createFromParcel(this) else null,
                readString(),
                if (readInt() != 0) parcelableCreator<GboRentalExtendedDriverInfo>().createFromParcel(this) else null,
                MutableList(readInt()) { readParcelable<GBOEnrichedMessage>(GboRentalRentalReadyResponse::class.java.classLoader) as GBOEnrichedMessage },
                MutableList(readInt()) { parcelableCreator<GboRentalPaymentMethod>().createFromParcel(this) },
                if (readInt() != 0) GboRentalLocationDetail.CREATOR.createFromParcel(this) else null,
                readString(),
                createStringArrayList()!!,
                if (readInt() != 0) GboRentalRentalReadySummary.CREATOR.createFromParcel(this) else null,
                if (readInt() != 0) GboRentalRentalReadyPaymentMethod.CREATOR.createFromParcel(this) else null,
                if (readInt() != 0) GboRentalLocationDetail.CREATOR.createFromParcel(this) else null,
                readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GboRentalRentalReadyResponse?> = arrayOfNulls(size)
    }
}
