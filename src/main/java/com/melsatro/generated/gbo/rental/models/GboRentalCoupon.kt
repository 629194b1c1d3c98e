/*
 * Holds a rental coupon's code, description, unit quantity and type as a Parcelable. The Parcel
 * constructor reads fields back in the same order that writeToParcel writes them, and CREATOR
 * hands that constructor to Android.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalCoupon(
    val code: String? = null,
    val description: String? = null,
    /**
     * Number of units the coupon applies to
     */
    val quantity: Int? = null,
    val type: Type? = null
) : Parcelable {
    /**
     * SerializedName ties each constant to its JSON string for Gson, while Parcel transport uses
     * the constant's name instead.
     */
    @Keep
    enum class Type(){
        @SerializedName("UPGRADE")
        UPGRADE,
        @SerializedName("FREE_DAY")
        FREE_DAY,
        @SerializedName("CURRENCY_OFF")
        CURRENCY_OFF,
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        // The nullable Int and enum fields are each preceded by 1 or 0. A quantity of 3 writes 1
        // and then 3, while null writes only 0 and the reader reads nothing more for that field.
        parcel.writeInt(if (quantity != null) 1 else 0)
        if (quantity != null) {
            parcel.writeInt(quantity)
        }
        parcel.writeInt(if (type != null) 1 else 0)
        if (type != null) {
            // Reading uses Type.valueOf, which throws if the name matches no constant.
            parcel.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalCoupon> {
            override fun createFromParcel(parcel: Parcel): GboRentalCoupon {
                return GboRentalCoupon(parcel)
            }

            override fun newArray(size: Int): Array<GboRentalCoupon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
