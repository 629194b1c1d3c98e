/*
 * Holds the optional fields of a commit-modify-reservation request as a Parcelable data class, so
 * it can be passed through an Android Parcel. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in exactly that order, so the two must be changed
 * together. Nested request objects are written and read through their own writeToParcel and
 * CREATOR. Gson uses the SerializedName values on the travel purpose enum.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Representation of the CommitModifyReservation request
 * @property additionalInformation List of additional addon information
 * @property onlineCheckIn Whether customer is checking into the rental online.
 * @property autoCheckIn Whether auto check in should be attempted
 * @property paymentId ID of the payment
 * @property paymentMethod Payment method chosen by the customer
 * @property airlineInformation Airline information for the rental
 * @property prepay3DspaRes 3DS pre-authenticated object.
 * @property driverInfo [GboRentalDriverCommitInfo] instance.
 * @property travelAdmin [GboRentalTravelAdmin] instance, Travel Administration information for the rental
 * @property travelAgent [GboRentalTravelAgent] instance, Travel Agent information for the rental
 * @property travelPurpose Value of the travel purpose
 */
@Keep
data class GboRentalCommitModifyReservationRequest(
    val additionalInformation: List<GboRentalAdditionalInformationData>? = ArrayList(),
    val airlineInformation: GboRentalAirlineInformation? = null,
    val autoCheckIn: Boolean? = null,
    val driverInfo: GboRentalDriverCommitInfo? = null,
    val onlineCheckIn: Boolean? = null,
    val paymentId: String? = null,
    val paymentMethod: GboRentalPaymentMethodRequest? = null,
    val prepay3DspaRes: String? = null,
    val travelAdmin: GboRentalTravelAdmin? = null,
    val travelAgent: GboRentalTravelAgent? = null,
    val travelPurpose: TravelPurpose? = null
) : Parcelable {

    /**
     * A parcel carries the enum constant's name. Renaming or removing a constant makes reading
     * fail for any parcel that holds the old name.
     */
    @Keep
    enum class TravelPurpose {
        @SerializedName("BUSINESS")
        BUSINESS,
        @SerializedName("LEISURE")
        LEISURE
    }

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A non-null list is written as flag 1, then its size, then each element. For example, two
        // items give 1, 2 and then two element payloads. An empty list gives 1, 0, and null gives
        // only 0.
        val additionalInformation = additionalInformation
        if (additionalInformation != null) {
            writeInt(1)
            writeInt(additionalInformation.size)
            for (data in additionalInformation) {
                // Each element writes its own fields inline. The reader depends on the size to
                // know how many element payloads follow.
                data.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
        val airlineInformation = airlineInformation
        if (airlineInformation != null) {
            writeInt(1)
            airlineInformation.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // A present Boolean takes two ints, the flag and then 1 or 0. So false is written as 1, 0
        // and true as 1, 1, while null is the single int 0.
        val autoCheckIn = autoCheckIn
        if (autoCheckIn != null) {
            writeInt(1)
            writeInt(if (autoCheckIn) 1 else 0)
        } else {
            writeInt(0)
        }
        val driverInfo = driverInfo
        if (driverInfo != null) {
            writeInt(1)
            driverInfo.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        val onlineCheckIn = onlineCheckIn
        if (onlineCheckIn != null) {
            writeInt(1)
            writeInt(if (onlineCheckIn) 1 else 0)
        } else {
            writeInt(0)
        }
        // No presence flag here, because writeString records null itself and readString returns it
        // as null.
        writeString(paymentId)
        val paymentMethod = paymentMethod
        if (paymentMethod != null) {
            writeInt(1)
            paymentMethod.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(prepay3DspaRes)
        val travelAdmin = travelAdmin
        if (travelAdmin != null) {
            writeInt(1)
            travelAdmin.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        val travelAgent = travelAgent
        if (travelAgent != null) {
            writeInt(1)
            travelAgent.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // The enum is written by name under a presence flag, so null and each constant can be told
        // apart.
        val travelPurpose = travelPurpose
        if (travelPurpose != null) {
            writeInt(1)
            writeString(travelPurpose.name)
        } else {
            writeInt(0)
        }
    }

    /**
     * Returning 0 declares that this object puts no file descriptors into the parcel.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is the form the Android framework
         * looks up when unparceling.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<GboRentalCommitModifyReservationRequest> = object : Parcelable.Creator<GboRentalCommitModifyReservationRequest> {
            override fun createFromParcel(source: Parcel): GboRentalCommitModifyReservationRequest {
                // A flag of 0 means the list was null. Otherwise the next int is the element
                // count, and the loop reads exactly that many elements.
                val additionalInformation = if (source.readInt() != 0) {
                    var size = source.readInt()
                    val list = ArrayList<GboRentalAdditionalInformationData>(size)
                    while (size != 0) {
                        list.add(GboRentalAdditionalInformationData.CREATOR.createFromParcel(source) as GboRentalAdditionalInformationData)
                        size--
                    }
                    list
                } else {
                    null
                }
                val airlineInformation = if (source.readInt() != 0)
                    GboRentalAirlineInformation.CREATOR.createFromParcel(source) as GboRentalAirlineInformation else null
                // The first int is the presence flag and the second is the value, where any
                // non-zero value reads as true. This mirrors the two-int layout the writer uses.
                val autoCheckIn = if (source.readInt() != 0) source.readInt() != 0 else null
                val driverInfo = if (source.readInt() != 0)
                    GboRentalDriverCommitInfo.CREATOR.createFromParcel(source) as GboRentalDriverCommitInfo else null
                val onlineCheckIn = if (source.readInt() != 0) source.readInt() != 0 else null
                // The read order must match the write order. If one read is out of place, every
                // later field is decoded from the wrong bytes.
                val paymentId = source.readString()
                val paymentMethod = if (source.readInt() != 0)
                    GboRentalPaymentMethodRequest.CREATOR.createFromParcel(source) as GboRentalPaymentMethodRequest else null
                val prepay3DspaRes = source.readString()
                val travelAdmin = if (source.readInt() != 0)
                    GboRentalTravelAdmin.CREATOR.createFromParcel(source) as GboRentalTravelAdmin else null
                val travelAgent = if (source.readInt() != 0)
                    GboRentalTravelAgent.CREATOR.createFromParcel(source) as GboRentalTravelAgent else null
                // A flag of 1 means a name was written, hence the non-null assertion. valueOf
                // throws IllegalArgumentException for a name that does not match a constant.
                val travelPurpose = if (source.readInt() != 0) TravelPurpose.valueOf(source.readString()!!) else null
                // The arguments are positional and follow the constructor's declaration order,
                // which here is the same as the parcel order.
                return GboRentalCommitModifyReservationRequest(
                    additionalInformation,
                    airlineInformation,
                    autoCheckIn,
                    driverInfo,
                    onlineCheckIn,
                    paymentId,
                    paymentMethod,
                    prepay3DspaRes,
                    travelAdmin,
                    travelAgent,
                    travelPurpose
                )
            }

            // Returns an array of nulls of the requested size, which the Parcelable mechanism
            // fills.
            override fun newArray(size: Int) = arrayOfNulls<GboRentalCommitModifyReservationRequest>(size)
        }
    }
}
