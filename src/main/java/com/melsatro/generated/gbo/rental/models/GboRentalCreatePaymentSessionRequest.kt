/*
 * Carries an optional set of rental payment-session request fields and lets the object move
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order by position, so the two
 * must always change together. Nullable Booleans, Ints and the enum are each preceded by a
 * presence flag int: 1 when present and 0 when null. Strings go straight through writeString,
 * which accepts null. Gson maps the enum constants through their SerializedName values.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * createFromParcel passes values to this constructor by position, so reordering these parameters
 * changes which field each parcel value lands in.
 */
@Keep
data class GboRentalCreatePaymentSessionRequest(

    
    val agentSession: Boolean? = null,

    
    val carClassCode: String? = null,

    
    val dailyRate: String? = null,

    
    val failureUrl: String? = null,

    
    val firstName: String? = null,

    
    val guiTicketNumber: String? = null,

    
    val lastName: String? = null,

    
    val maxFreeMiles: Int? = null,

    
    val milesTotal: Int? = null,

    
    val noShowIndicator: Boolean? = null,

    
    val pickupLocationId: String? = null,

    
    val pickupTime: String? = null,

    
    val renterFirstName: String? = null,

    
    val renterLastName: String? = null,

    
    val returnLocationId: String? = null,

    
    val returnTime: String? = null,

    
    val styleSheetUrl: String? = null,

    
    val submissionType: SubmissionType? = null,

    
    val successUrl: String? = null,

    
    val taxExemptIndicator: Boolean? = null,

    
    val ticketNumber: String? = null,

    
    val zipCode: String? = null

) : Parcelable {
    /**
     * The parcel stores a constant's name and restores it with valueOf, which throws
     * IllegalArgumentException for a name with no matching constant.
     */
    @Keep
    enum class SubmissionType {
        @SerializedName(value = "PAYMENT")
        PAYMENT,
        @SerializedName(value = "AUTHORIZATION")
        AUTHORIZATION
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag keeps null distinct from false: false writes 1 then 0, while null writes only
        // 0, so the reader takes one int for null and two otherwise.
        if(agentSession != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(agentSession == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(carClassCode)
            parcel.writeString(dailyRate)
            parcel.writeString(failureUrl)
            parcel.writeString(firstName)
            parcel.writeString(guiTicketNumber)
            parcel.writeString(lastName)
        // Zero stays distinct from null here: maxFreeMiles = 0 writes 1 then 0, while null writes
        // a single 0.
        if(maxFreeMiles != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxFreeMiles)
        } else {
            parcel.writeInt(0)
        }
        if(milesTotal != null) {
            parcel.writeInt(1)
            parcel.writeInt(milesTotal)
        } else {
            parcel.writeInt(0)
        }
        if(noShowIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(noShowIndicator == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
            parcel.writeString(pickupLocationId)
            parcel.writeString(pickupTime)
            parcel.writeString(renterFirstName)
            parcel.writeString(renterLastName)
            parcel.writeString(returnLocationId)
        parcel.writeString(returnTime)
        parcel.writeString(styleSheetUrl)
        // The name is written only after a flag of 1, which is why the reader can apply !! to the
        // string that follows a nonzero flag.
        if(submissionType != null) {
            parcel.writeInt(1)
            parcel.writeString(submissionType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(successUrl)
        if(taxExemptIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(taxExemptIndicator == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(ticketNumber)
        parcel.writeString(zipCode)
        }

    /**
     * Returning 0 declares that the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboRentalCreatePaymentSessionRequest> {
        override fun createFromParcel(parcel: Parcel): GboRentalCreatePaymentSessionRequest {
            // Each argument consumes parcel data in writeToParcel's order, so any mismatch shifts
            // every later field.
            return GboRentalCreatePaymentSessionRequest(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) SubmissionType.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The array starts with all null slots for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<GboRentalCreatePaymentSessionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
