/*
 * Holds the result of cancelling a reservation: optional nested details, refund information and
 * additional data, a confirmation number and a list of messages. It moves all of these through a
 * Parcel. A presence int comes before each nullable nested object, and the list size comes before
 * the list, so createFromParcel must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalCancelReservationResponse (
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val cancellationDetails: GboRentalCancellationDetails? = null,
    val confirmationNumber: String? = null,
    val messages: List<GBOEnrichedMessage> = mutableListOf(),
    val refundInformation: GboRentalRefundInformation? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalCancelReservationResponse> = object : Parcelable.Creator<GboRentalCancelReservationResponse> {
            // Message entries are read as-is, without a null check
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = GboRentalCancelReservationResponse(
                additionalData = if (parcel.readInt()!=0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,
                cancellationDetails = if (parcel.readInt()!=0) GboRentalCancellationDetails.CREATOR.createFromParcel(parcel) else null,
                confirmationNumber = parcel.readString(),
                messages = MutableList<GBOEnrichedMessage?>(parcel.readInt(),
                    { parcel.readParcelable<GBOEnrichedMessage>(GboRentalCancelReservationResponse::class.java.classLoader) }) as List<GBOEnrichedMessage>,
                refundInformation = if (parcel.readInt()!=0) GboRentalRefundInformation.CREATOR.createFromParcel(parcel) else null
            )
            override fun newArray(size: Int): Array<GboRentalCancelReservationResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (additionalData!=null) 1 else 0)
        // Nested objects write their fields inline with flags 0, so the reader calls their CREATOR
        // directly instead of readParcelable, which expects a class name first.
        if (additionalData!=null) additionalData.writeToParcel(parcel, 0)
        parcel.writeInt(if (cancellationDetails!=null) 1 else 0)
        if (cancellationDetails!=null) cancellationDetails.writeToParcel(parcel, 0)
        parcel.writeString(confirmationNumber)
        parcel.writeInt(messages.size)
        messages.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(if (refundInformation!=null) 1 else 0)
        if (refundInformation!=null) refundInformation.writeToParcel(parcel, 0)
    }
}
