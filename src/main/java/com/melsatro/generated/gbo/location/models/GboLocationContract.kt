package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *  Details of Contract
 *
 * @property contractNumber personalized number for the contract
 * @property contractSubType The subtype of the contract
 * @property contractType Dictates nature of the contract
 *
 */
@Keep
data class GboLocationContract(
    /**
     * personalized number for the contract
     */
    val contractNumber: String? = null,
    /**
     * The subtype of the contract
     */
    val contractSubType: ContractSubType? = null,
    /**
     * Dictates nature of the contract
     */
    val contractType: ContractType? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contractNumber)
        // Each enum is written as a 1/0 presence flag followed by its constant name. A null value
        // writes only the 0.
        if (contractSubType != null) {
            dest.writeInt(1)
            dest.writeString(contractSubType.name)
        } else dest.writeInt(0)
        if (contractType != null) {
            dest.writeInt(1)
            dest.writeString(contractType.name)
        } else dest.writeInt(0)
    }

    /**
     * The subtype of the contract
     */
    @Keep
    enum class ContractSubType {
        /**
         * Each serialized name equals its constant name, so Gson and the parcel both use the same
         * string.
         */
        @SerializedName("LMS")
        LMS,

        @SerializedName("WEEKEND_SPECIAL")
        WEEKEND_SPECIAL,

        @SerializedName("MON_THURS_START_END")
        MON_THURS_START_END,

        @SerializedName("SATURDAY_NIGHT_STAY")
        SATURDAY_NIGHT_STAY
    }


    /**
     * Dictates nature of the contract
     */
    @Keep
    enum class ContractType {
        @SerializedName("CORPORATE")
        CORPORATE,

        @SerializedName("PROMOTION")
        PROMOTION
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboLocationContract> {
            override fun createFromParcel(parcel: Parcel) = GboLocationContract(
                parcel.readString(),
                if (parcel.readInt() != 0) ContractSubType.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) ContractType.valueOf(parcel.readString()!!) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<GboLocationContract>(size)
        }
    }
}
