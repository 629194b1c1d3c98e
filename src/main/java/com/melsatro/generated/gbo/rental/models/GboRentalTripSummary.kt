/*
 * Holds one rental trip's summary as an immutable data class that can travel through an Android
 * Parcel: customer, locations, times, price, rewards and vehicle. writeToParcel flattens the
 * fields in declaration order, and CREATOR hands the Parcel to the private constructor, which
 * reads them back in exactly that order. A Parcel is positional, so the two sides must stay in
 * lockstep: one missing or extra read shifts every later field. Nullable values carry a 1/0
 * presence flag, lists carry a size prefix and enums travel as their constant names, while
 * @SerializedName ties the enum constants to JSON strings for Gson.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Rental Trip Summary model
 */
@Keep
data class GboRentalTripSummary(

    val additionalInformation: List<GboRentalAdditionalInformationData> = arrayListOf(),

    val afterHoursPickupSelected: kotlin.Boolean? = null,

    val afterHoursReturnSelected: kotlin.Boolean? = null,

    val bookingDomainCountry: kotlin.String? = null,

    val brand: kotlin.String? = null,

    val confirmationNumber: kotlin.String? = null,

    val contractName: kotlin.String? = null,

    val counterBypassEligible: kotlin.Boolean? = null,

    val creditsEarned: kotlin.Int? = null,

    val customerAddress: GboRentalAddress? = null,

    val customerFirstName: kotlin.String? = null,

    val customerLastName: kotlin.String? = null,

    val invoiceNumber: kotlin.String? = null,

    val levelOfService: GboRentalLevelOfService? = null,

    val links: List<GboRentalReservationLink> = arrayListOf(),

    val membershipNumber: kotlin.String? = null,

    val methodOfDelivery: GboRentalMethodOfDelivery? = null,

    val netrateTotalIndicator: kotlin.Boolean? = null,

    val nonQualifyingReasonCode: kotlin.String? = null,

    val paymentDetails: List<GboRentalTripPaymentDetail> = arrayListOf(),

    val pickupLocation: GboRentalLocationDetail? = null,

    val pickupTime: java.util.Calendar? = null,

    val pointsEarned: kotlin.Int? = null,

    val priceSummary: GboRentalPriceSummary? = null,

    val rateMyRideUrl: kotlin.String? = null,

    val remainingDaysForDropOff: kotlin.Int? = null,

    val remainingDaysForPickUp: kotlin.Int? = null,

    val rentalAgreementNumber: kotlin.String? = null,

    val requiresWatermark: kotlin.Boolean? = null,

    val reservationSubStatus: GboRentalTripSummary.ReservationSubStatus? = null,

    val returnLocation: GboRentalLocationDetail? = null,

    val returnTime: java.util.Calendar? = null,

    val rewardType: GboRentalTripSummary.RewardType? = null,

    val taxId: kotlin.String? = null,

    val ticketNumber: kotlin.String? = null,

    val tripDetailsDeeplink: kotlin.String? = null,

    val tripDetailsLink: kotlin.String? = null,

    val unlimitedMileage: kotlin.Boolean? = null,

    val vatDisclaimerText: kotlin.String? = null,

    val vatNumber: kotlin.String? = null,

    val vehicleDetails: GboRentalVehicle? = null

) : Parcelable {

    // The Android framework looks up a static CREATOR field on every Parcelable class to rebuild
    // instances, so this object is the only entry point to the private Parcel constructor.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalTripSummary> = object : Parcelable.Creator<GboRentalTripSummary> {
            // All decoding happens in the private constructor, which consumes the reads in the
            // same order that writeToParcel produced them.
            override fun createFromParcel(source: Parcel) = GboRentalTripSummary(source)
            // The returned array holds only nulls of the requested length, for example three nulls
            // for size 3, and the caller fills it.
            override fun newArray(size: Int) = arrayOfNulls<GboRentalTripSummary>(size)
        }
    }

    // Parceling sends name and reads back with valueOf, so renaming a constant changes both the
    // parcel form and the JSON mapping given by the annotations below.
    @Keep
    enum class ReservationSubStatus {

        /**
         * The serialized string equals the constant name, so Gson and the name-based parcel form
         * use the same text.
         */
        @SerializedName("COUNTER_BYPASS")
        COUNTER_BYPASS,

        @SerializedName("CHECKED_IN")
        CHECKED_IN,

    }

    // Like ReservationSubStatus, these constants are written to a Parcel as their names, so each
    // name must stay a valid valueOf argument on the reading side.
    @Keep
    enum class RewardType {

        @SerializedName("PARTNER")
        PARTNER,

        @SerializedName("CREDITS")
        CREDITS,

        @SerializedName("POINTS")
        POINTS,

        @SerializedName("NONE")
        NONE,

    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents() = 0

    // The flags argument is not used, and every nested writeToParcel call receives 0 instead.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A list is written as its size followed by each item, so two entries write 2 and then
        // both items; the constructor's List(size) reads exactly that many back.
        dest.writeInt(additionalInformation.size)
        additionalInformation.forEach {
            it.writeToParcel(dest, 0)
        }
        // A Boolean? takes up to two ints: null writes only 0, false writes 1 then 0, and true
        // writes 1 then 1. The smart cast inside the if works because the property is a val.
        if (afterHoursPickupSelected != null) {
            dest.writeInt(1)
            dest.writeInt(if (afterHoursPickupSelected) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (afterHoursReturnSelected != null) {
            dest.writeInt(1)
            dest.writeInt(if (afterHoursReturnSelected) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // writeString accepts null by itself and readString returns it, so String? fields need no
        // presence flag.
        dest.writeString(bookingDomainCountry)
        dest.writeString(brand)
        dest.writeString(confirmationNumber)
        dest.writeString(contractName)
        if (counterBypassEligible != null) {
            dest.writeInt(1)
            dest.writeInt(if (counterBypassEligible) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // An Int? uses the same flag scheme as Boolean?, so 42 writes 1 then 42 and null writes
        // only 0.
        if (creditsEarned != null) {
            dest.writeInt(1)
            dest.writeInt(creditsEarned)
        } else {
            dest.writeInt(0)
        }
        // A nested Parcelable is written inline after its flag. Its own writeToParcel decides its
        // layout, and the matching CREATOR must consume exactly those values before the next field
        // is read.
        if (customerAddress != null) {
            dest.writeInt(1)
            customerAddress.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(customerFirstName)
        dest.writeString(customerLastName)
        dest.writeString(invoiceNumber)
        if (levelOfService != null) {
            dest.writeInt(1)
            levelOfService.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The links list uses the same size-then-items layout as additionalInformation.
        dest.writeInt(links.size)
        links.forEach {
            it.writeToParcel(dest, 0)
        }
        dest.writeString(membershipNumber)
        if (methodOfDelivery != null) {
            dest.writeInt(1)
            methodOfDelivery.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Another Boolean? using the two-int presence scheme.
        if (netrateTotalIndicator != null) {
            dest.writeInt(1)
            dest.writeInt(if (netrateTotalIndicator) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(nonQualifyingReasonCode)
        // The payment details use the same size prefix as the other lists, and each item writes
        // its own layout.
        dest.writeInt(paymentDetails.size)
        paymentDetails.forEach {
            it.writeToParcel(dest, 0)
        }
        if (pickupLocation != null) {
            dest.writeInt(1)
            pickupLocation.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // writeSerializable stores the Calendar and its null state without an explicit flag. On
        // reading, readSerializable is cast back to Calendar?.
        dest.writeSerializable(pickupTime)
        if (pointsEarned != null) {
            dest.writeInt(1)
            dest.writeInt(pointsEarned)
        } else {
            dest.writeInt(0)
        }
        if (priceSummary != null) {
            dest.writeInt(1)
            priceSummary.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(rateMyRideUrl)
        // Both day counts use the Int? flag scheme, so 0 days writes 1 then 0, which is distinct
        // from null writing a single 0.
        if (remainingDaysForDropOff != null) {
            dest.writeInt(1)
            dest.writeInt(remainingDaysForDropOff)
        } else {
            dest.writeInt(0)
        }
        if (remainingDaysForPickUp != null) {
            dest.writeInt(1)
            dest.writeInt(remainingDaysForPickUp)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(rentalAgreementNumber)
        if (requiresWatermark != null) {
            dest.writeInt(1)
            dest.writeInt(if (requiresWatermark) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // The enum is written as its name after the flag. The constructor applies valueOf with !!
        // to that string, so it must match a constant that exists when the parcel is read.
        if (reservationSubStatus != null) {
            dest.writeInt(1)
            dest.writeString(reservationSubStatus.name)
        } else {
            dest.writeInt(0)
        }
        // The return location uses the same flag-then-inline layout as pickupLocation.
        if (returnLocation != null) {
            dest.writeInt(1)
            returnLocation.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // This is the second Calendar written through serialization, read back in the same
        // position by the constructor.
        dest.writeSerializable(returnTime)
        // RewardType uses the same flag-then-name encoding as reservationSubStatus.
        if (rewardType != null) {
            dest.writeInt(1)
            dest.writeString(rewardType.name)
        } else {
            dest.writeInt(0)
        }
        // These four strings are written back to back with no flags, and the constructor reads
        // four strings in the same order.
        dest.writeString(taxId)
        dest.writeString(ticketNumber)
        dest.writeString(tripDetailsDeeplink)
        dest.writeString(tripDetailsLink)
        if (unlimitedMileage != null) {
            dest.writeInt(1)
            dest.writeInt(if (unlimitedMileage) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(vatDisclaimerText)
        dest.writeString(vatNumber)
        // vehicleDetails is the final field written. The constructor's last argument reads it, so
        // any new field must be appended on both sides in the same position.
        if (vehicleDetails != null) {
            dest.writeInt(1)
            vehicleDetails.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    // Reads the fields in the order writeToParcel wrote them; lists are a size followed by the items
    private constructor(source: Parcel) : this(
        List(source.readInt()) { GboRentalAdditionalInformationData.CREATOR.createFromParcel(source) as GboRentalAdditionalInformationData },
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else GboRentalAddress.CREATOR.createFromParcel(source) as GboRentalAddress,
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else GboRentalLevelOfService.CREATOR.createFromParcel(source) as GboRentalLevelOfService,
        List(source.readInt()) { GboRentalReservationLink.CREATOR.createFromParcel(source) as GboRentalReservationLink },
        source.readString(),
        if (source.readInt() == 0) null else GboRentalMethodOfDelivery.CREATOR.createFromParcel(source) as GboRentalMethodOfDelivery,
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        List(source.readInt()) { GboRentalTripPaymentDetail.CREATOR.createFromParcel(source) as GboRentalTripPaymentDetail },
        if (source.readInt() == 0) null else GboRentalLocationDetail.CREATOR.createFromParcel(source) as GboRentalLocationDetail,
        source.readSerializable() as java.util.Calendar?,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else GboRentalPriceSummary.CREATOR.createFromParcel(source) as GboRentalPriceSummary,
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else GboRentalTripSummary.ReservationSubStatus.valueOf(source.readString()!!),
        if (source.readInt() == 0) null else GboRentalLocationDetail.CREATOR.createFromParcel(source) as GboRentalLocationDetail,
        source.readSerializable() as java.util.Calendar?,
        if (source.readInt() == 0) null else GboRentalTripSummary.RewardType.valueOf(source.readString()!!),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else GboRentalVehicle.CREATOR.createFromParcel(source) as GboRentalVehicle,
    )
}
