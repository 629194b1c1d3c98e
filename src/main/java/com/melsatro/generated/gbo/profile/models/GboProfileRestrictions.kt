/*
 * Carries promotion restrictions (blackout dates, participating places, rental length limits and
 * time windows) and serializes them through a Parcel. writeToParcel writes every field and the
 * private constructor reads them back in one fixed order, so adding or reordering a field means
 * changing both together.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboProfileRestrictions(
    val blackOutDates: MutableList<String> = mutableListOf(),
    val participatingCities: MutableList<String> = mutableListOf(),
    val participatingCountries: MutableList<String> = mutableListOf(),
    val participatingStates: MutableList<String> = mutableListOf(),
    val promotionType: PromotionType? = null,
    val rentalMaximumLength: Int? = null,
    val rentalMinimumLength: Int? = null,
    val validPickupEndTime: String? = null,
    val validPickupStartTime: String? = null,
    val validPromotionDisplayOffTime: String? = null,
    val validPromotionDisplayOnTime: String? = null,
    val validReturnTime: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() != 0) PromotionType.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(blackOutDates)
        parcel.writeStringList(participatingCities)
        parcel.writeStringList(participatingCountries)
        parcel.writeStringList(participatingStates)
        if (promotionType != null) {
            parcel.writeInt(1)
            parcel.writeString(promotionType.name)
        } else {
            parcel.writeInt(0)
        }
        // Nullable values are written as a 1/0 flag, with the value only when present:
        // rentalMaximumLength 7 is written as 1 then 7, while null is a lone 0.
        if (rentalMaximumLength != null) {
            parcel.writeInt(1)
            parcel.writeInt(rentalMaximumLength)
        } else {
            parcel.writeInt(0)
        }
        if (rentalMinimumLength != null) {
            parcel.writeInt(1)
            parcel.writeInt(rentalMinimumLength)
        } else {
            parcel.writeInt(0)
        }
        // Strings are written directly because writeString and readString carry null themselves.
        parcel.writeString(validPickupEndTime)
        parcel.writeString(validPickupStartTime)
        parcel.writeString(validPromotionDisplayOffTime)
        parcel.writeString(validPromotionDisplayOnTime)
        parcel.writeString(validReturnTime)
    }

    @Keep
    enum class PromotionType {
        /**
         * The serialized names equal the constant names, so JSON values map straight onto the
         * constants.
         */
        @SerializedName("MON_THURS_START_END") MON_THURS_START_END,
        @SerializedName("SATURDAY_NIGHT_STAY") SATURDAY_NIGHT_STAY
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboProfileRestrictions> {
            override fun createFromParcel(parcel: Parcel) = GboProfileRestrictions(parcel)
            override fun newArray(size: Int) = arrayOfNulls<GboProfileRestrictions>(size)
        }
    }
}
