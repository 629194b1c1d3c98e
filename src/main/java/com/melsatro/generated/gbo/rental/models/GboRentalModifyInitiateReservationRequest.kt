/*
 * Holds the fields of a reservation-modification request and moves them through a Parcel in one
 * fixed field order that writeToParcel and createFromParcel must share. Nullable strings use the
 * Parcel's own null handling, and both calendars travel as Serializable. The two nullable ints and
 * the enum are each preceded by a 1/0 presence flag. The enum's SerializedName values match the
 * constant names, so Gson uses the same text.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Calendar

@Keep
public data class GboRentalModifyInitiateReservationRequest(
    public val contractNumber: String? = null,
    public val coupons: List<String> = ArrayList(),
    public val pickupLocationId: String? = null,
    public val pickupTime: Calendar? = null,
    public val productCode: String? = null,
    public val redemptionDayCount: Int? = null,
    public val renterAge: Int? = null,
    public val returnLocationId: String? = null,
    public val returnTime: Calendar? = null,
    public val travelPurpose: TravelPurpose? = null,
) : Parcelable {
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractNumber)
        parcel.writeStringList(coupons)
        parcel.writeString(pickupLocationId)
        parcel.writeSerializable(pickupTime)
        parcel.writeString(productCode)
        // Presence flag: renterAge 30 writes 1 and then 30, while null writes only 0.
        redemptionDayCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        renterAge?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(returnLocationId)
        parcel.writeSerializable(returnTime)
        travelPurpose?.let {
            parcel.writeInt(1)
            // The enum travels by name and is rebuilt with valueOf, so the text read back must
            // match a constant or valueOf throws.
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    public override fun describeContents(): Int = 0

    @Keep
    public enum class TravelPurpose {
        @SerializedName("BUSINESS")
        BUSINESS,

        @SerializedName("LEISURE")
        LEISURE,
    }

    public companion object CREATOR : Creator<GboRentalModifyInitiateReservationRequest> {
        /**
         * Every read must follow the write order above, because swapping any two reads shifts all
         * later fields.
         */
        public override fun createFromParcel(parcel: Parcel) = GboRentalModifyInitiateReservationRequest(
            contractNumber = parcel.readString(),
            coupons = parcel.createStringArrayList()!!,
            pickupLocationId = parcel.readString(),
            pickupTime = parcel.readSerializable() as Calendar?,
            productCode = parcel.readString(),
            redemptionDayCount = if (parcel.readInt() != 0) parcel.readInt() else null,
            renterAge = if (parcel.readInt() != 0) parcel.readInt() else null,
            returnLocationId = parcel.readString(),
            returnTime = parcel.readSerializable() as Calendar?,
            travelPurpose = parcel.readInt().takeIf { it != 0 }?.let { TravelPurpose.valueOf(parcel.readString()!!) }
        )

        public override fun newArray(size: Int) = arrayOfNulls<GboRentalModifyInitiateReservationRequest>(size)
    }
}
