/*
 * Describes a coupon in full, including its terms, expiry, the countries and vehicles it applies
 * to, and optional rental length limits, and makes it Parcelable. Values are read by position, so
 * writeToParcel and the Parcel constructor must keep one shared field order. CREATOR hands that
 * constructor to Android. The nullable numbers and the type each carry a 1/0 presence int before
 * their value, while the two string lists are written whole.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalCouponDetails(
    val code: String? = null,
    val description: String? = null,
    /**
     * Descriptive description of a coupon
     */
    val detailedDescription: String? = null,
    /**
     * For coupon expiration
     */
    val expirationDate: String? = null,
    /**
     * List of text showing where the coupon is used
     */
    val participatingCountries: List<String> = mutableListOf(),
    /**
     * List of text showing what type of vehicle responds to the coupon
     */
    val participatingVehicles: List<String> = mutableListOf(),
    /**
     * Number of units the coupon can be applied to
     */
    val quantity: Int? = null,
    /**
     * Rental maximum length restriction, if any
     */
    val rentalMaximumLength: Long? = null,
    /**
     * Rental minimum length restriction, if any
     */
    val rentalMinimumLength: Long? = null,
    /**
     * Coupon terms and conditions
     */
    val termsAndConditions: String? = null,
    val type: Type? = null
)  : Parcelable {
    /**
     * This enum has the same three constants and JSON names as the coupon type but is a separate
     * type. Values can only move between the two classes by converting them by name.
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
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(detailedDescription)
        parcel.writeString(expirationDate)
        parcel.writeStringList(participatingCountries)
        parcel.writeStringList(participatingVehicles)
        parcel.writeInt(if (quantity != null) 1 else 0)
        if (quantity != null) {
            parcel.writeInt(quantity)
        }
        // Maximum length is written before minimum. Both are Longs, so changing the order on only
        // one side would silently swap the two limits instead of failing.
        parcel.writeInt(if (rentalMaximumLength != null) 1 else 0)
        if (rentalMaximumLength != null) {
            parcel.writeLong(rentalMaximumLength)
        }
        parcel.writeInt(if (rentalMinimumLength != null) 1 else 0)
        if (rentalMinimumLength != null) {
            parcel.writeLong(rentalMinimumLength)
        }
        // The terms sit between the numeric fields and the type, so the reader's matching
        // readString must come right after the minimum-length read.
        parcel.writeString(termsAndConditions)
        parcel.writeInt(if (type != null) 1 else 0)
        if (type != null) {
            parcel.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalCouponDetails> {
            override fun createFromParcel(parcel: Parcel): GboRentalCouponDetails {
                return GboRentalCouponDetails(parcel)
            }

            override fun newArray(size: Int): Array<GboRentalCouponDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
