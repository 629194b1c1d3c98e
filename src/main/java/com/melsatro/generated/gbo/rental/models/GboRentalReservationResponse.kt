/*
 * Carries a reservation response across Parcel boundaries. writeToParcel writes the fifteen fields
 * in constructor order, and CREATOR reads them back in that same order into the primary
 * constructor. Strings use writeString, the two lists use writeTypedList and the two Calendar
 * times use writeSerializable, and each read call mirrors its write. Both lists default to empty,
 * and a null list read back from the parcel also becomes empty, so the non-null list parameters
 * always get a value.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import java.util.ArrayList
import java.util.Calendar

/**
 * Reservation as the reservation endpoints return it: the session that later calls name by
 * resSessionId, or a committed reservation named by confirmationNumber.
 */
@Keep
data class GboRentalReservationResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val airlineInfo: GboRentalAirlineInformation? = null,
    val carClassDetails: GboRentalCarClassDetails? = null,
    val confirmationNumber: String? = null,
    val contractDetails: GboRentalContractDetails? = null,
    val coupons: List<GboRentalCoupon> = ArrayList(),
    val levelOfService: GboRentalLevelOfService? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val pickupLocation: GboRentalLocationDetail? = null,
    val pickupTime: Calendar? = null,
    val resEligibility: GboRentalResEligibility? = null,
    val resSessionId: String? = null,
    val returnLocation: GboRentalLocationDetail? = null,
    val returnTime: Calendar? = null,
    val selectedPaymentMethod: GboRentalSelectedPaymentMethod? = null
) : Parcelable {

    /**
     * Nested objects go through writeParcelable, which records null itself; createFromParcel reads
     * the fields back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(additionalData, flags)
        parcel.writeParcelable(airlineInfo, flags)
        parcel.writeParcelable(carClassDetails, flags)
        parcel.writeString(confirmationNumber)
        parcel.writeParcelable(contractDetails, flags)
        // writeTypedList writes a length and then each coupon. createTypedArrayList with
        // GboRentalCoupon.CREATOR rebuilds it, so an empty list goes out as length 0 and comes
        // back as an empty list.
        parcel.writeTypedList(coupons)
        parcel.writeParcelable(levelOfService, flags)
        parcel.writeTypedList(messages)
        parcel.writeParcelable(pickupLocation, flags)
        // Calendar is Serializable. writeSerializable also records null, so a missing pickup time
        // reads back as null through readSerializable.
        parcel.writeSerializable(pickupTime)
        parcel.writeParcelable(resEligibility, flags)
        parcel.writeString(resSessionId)
        parcel.writeParcelable(returnLocation, flags)
        parcel.writeSerializable(returnTime)
        parcel.writeParcelable(selectedPaymentMethod, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalReservationResponse> =
            object : Parcelable.Creator<GboRentalReservationResponse> {
                override fun createFromParcel(parcel: Parcel): GboRentalReservationResponse {
                    // This one class loader serves every nested readParcelable, which uses it to
                    // load the class named in the parcel.
                    val loader = GboRentalReservationResponse::class.java.classLoader
                    // Kotlin evaluates the arguments left to right, so each read takes the next
                    // value in writeToParcel's order. Reordering either side shifts every later
                    // field.
                    return GboRentalReservationResponse(
                        parcel.readParcelable(loader),
                        parcel.readParcelable(loader),
                        parcel.readParcelable(loader),
                        parcel.readString(),
                        parcel.readParcelable(loader),
                        parcel.createTypedArrayList(GboRentalCoupon.CREATOR) ?: ArrayList(),
                        parcel.readParcelable(loader),
                        parcel.createTypedArrayList(GBOEnrichedMessage.CREATOR) ?: ArrayList(),
                        parcel.readParcelable(loader),
                        parcel.readSerializable() as Calendar?,
                        parcel.readParcelable(loader),
                        parcel.readString(),
                        parcel.readParcelable(loader),
                        parcel.readSerializable() as Calendar?,
                        parcel.readParcelable(loader)
                    )
                }

                override fun newArray(size: Int): Array<GboRentalReservationResponse?> = arrayOfNulls(size)
            }
    }
}
