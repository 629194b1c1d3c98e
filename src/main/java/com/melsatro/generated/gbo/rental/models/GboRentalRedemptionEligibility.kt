/*
 * Carries an optional availability flag and a list of reason codes, and implements Parcelable so
 * instances can pass between Android components. writeToParcel and createFromParcel must agree on
 * order: a presence int and a boolean int for available, then a count and one enum name per code.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalRedemptionEligibility(
    val available: Boolean? = null,
    val reasonCodes: MutableList<ReasonCodes> = mutableListOf(),
) : Parcelable {
    @Keep
    enum class ReasonCodes {
        @SerializedName("BUSINESS_LIMIT") BUSINESS_LIMIT,
        @SerializedName("DURATION_LIMIT") DURATION_LIMIT,
        @SerializedName("POINTS_BALANCE_LIMIT") POINTS_BALANCE_LIMIT,
        @SerializedName("REDEMPTION_NOT_ALLOWED") REDEMPTION_NOT_ALLOWED,
        @SerializedName("POINTS_NOT_AVAILABLE") POINTS_NOT_AVAILABLE,
        @SerializedName("COUPON_ON_RESERVATION") COUPON_ON_RESERVATION,
        @SerializedName("INACTIVE_PROFILE") INACTIVE_PROFILE,
        @SerializedName("INADEQUATE_POINTS") INADEQUATE_POINTS,
        @SerializedName("REDEMPTION_INELIGIBLE_LOCATION") REDEMPTION_INELIGIBLE_LOCATION,
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag is written alone; otherwise the flag is followed by the value
        if (available != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (available) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The count lets the reader size its list and know how many names follow.
        parcel.writeInt(reasonCodes.size)
        reasonCodes.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GboRentalRedemptionEligibility> {
        override fun createFromParcel(parcel: Parcel): GboRentalRedemptionEligibility {
            // Presence int 0 gives null without reading more; otherwise the next int decides,
            // nonzero meaning true, so ints 1, 0 give false.
            val available = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            val count = parcel.readInt()
            val reasonCodes = ArrayList<ReasonCodes>(count)
            // valueOf throws on a name this enum lacks, and !! throws if a null string is read.
            repeat(count) { reasonCodes.add(ReasonCodes.valueOf(parcel.readString()!!)) }
            return GboRentalRedemptionEligibility(available, reasonCodes)
        }

        override fun newArray(size: Int) = arrayOfNulls<GboRentalRedemptionEligibility?>(size)
    }
}
