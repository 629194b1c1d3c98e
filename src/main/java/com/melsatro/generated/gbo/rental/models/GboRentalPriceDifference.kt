/*
 * Carries one price difference as four optional currency amounts, an optional kind from
 * DifferenceType and an optional class string, and lets it cross Android Parcel boundaries.
 * writeToParcel and CREATOR.createFromParcel must stay in step: both walk the six fields in
 * constructor order, and each of the five non-String fields is preceded by an int flag, 1 for
 * present and 0 for null. The enum's SerializedName tags tie Gson's JSON strings to its constants.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so access by name still finds
 * its fields and CREATOR.
 */
@Keep
data class GboRentalPriceDifference (

    val dailyDifferenceAmountPayment: com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount? = null,
    val dailyDifferenceAmountView: com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount? = null,
    val differenceAmountPayment: com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount? = null,
    val differenceAmountView: com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount? = null,
    val differenceType: DifferenceType? = null,
    val selectedCarClass: kotlin.String? = null
) : Parcelable {

    override fun writeToParcel(destination: Parcel, flags: Int) {
        // Example: with only differenceType set to UPGRADE, the parcel holds 0, 0, 0, 0, 1,
        // "UPGRADE", then a null String for selectedCarClass.
        if (dailyDifferenceAmountPayment != null) {
            destination.writeInt(1)
            // The nested amount is written inline right after its flag, with flags 0, and is read
            // back by GboRentalCurrencyAmount.CREATOR at the same position.
            dailyDifferenceAmountPayment.writeToParcel(destination, 0)
        } else destination.writeInt(0)
        if (dailyDifferenceAmountView != null) {
            destination.writeInt(1)
            dailyDifferenceAmountView.writeToParcel(destination, 0)
        } else destination.writeInt(0)
        if (differenceAmountPayment != null) {
            destination.writeInt(1)
            differenceAmountPayment.writeToParcel(destination, 0)
        } else destination.writeInt(0)
        if (differenceAmountView != null) {
            destination.writeInt(1)
            differenceAmountView.writeToParcel(destination, 0)
        } else destination.writeInt(0)
        if (differenceType != null) {
            destination.writeInt(1)
            // The constant travels as its name, and the reader rebuilds it with valueOf, which
            // throws unless the string exactly matches a constant of DifferenceType.
            destination.writeString(differenceType.name)
        } else destination.writeInt(0)
        // No flag here, because Parcel.writeString accepts null and readString returns null for
        // it.
        destination.writeString(selectedCarClass)
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalPriceDifference> = object : Parcelable.Creator<GboRentalPriceDifference> {
            // Reads in exactly the write order; a flag of 0 gives null without reading further,
            // and any other value reads the payload that follows.
            override fun createFromParcel(parcel: Parcel): GboRentalPriceDifference = GboRentalPriceDifference(
                if (parcel.readInt() == 0) null else com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DifferenceType.valueOf(parcel.readString()!!),
                parcel.readString()
            )

            // Parcel uses this to size arrays of this type, with every slot starting as null.
            override fun newArray(size: Int): Array<GboRentalPriceDifference?> = arrayOfNulls(size)
        }
    }

    /**
     * Values: PREPAY,PREVIOUS_RESERVATION,PROMOTION,UPGRADE,UPGRADE_PREPAY_TO_PREPAY,UPGRADE_PAYLATER_TO_PREPAY,UPGRADE_PREPAY_TO_PAYLATER,UPGRADE_PAYLATER_TO_PAYLATER,CONTRACT,UNPAID_REFUND_AMOUNT,COUPON
     */
    @Keep
    enum class DifferenceType {
        /**
         * Each SerializedName equals its constant's name, so every JSON value maps to the constant
         * of the same spelling.
         */
        @SerializedName("PREPAY") PREPAY,
        @SerializedName("PREVIOUS_RESERVATION") PREVIOUS_RESERVATION,
        @SerializedName("PROMOTION") PROMOTION,
        @SerializedName("UPGRADE") UPGRADE,
        @SerializedName("UPGRADE_PREPAY_TO_PREPAY") UPGRADE_PREPAY_TO_PREPAY,
        @SerializedName("UPGRADE_PAYLATER_TO_PREPAY") UPGRADE_PAYLATER_TO_PREPAY,
        @SerializedName("UPGRADE_PREPAY_TO_PAYLATER") UPGRADE_PREPAY_TO_PAYLATER,
        @SerializedName("UPGRADE_PAYLATER_TO_PAYLATER") UPGRADE_PAYLATER_TO_PAYLATER,
        @SerializedName("CONTRACT") CONTRACT,
        @SerializedName("UNPAID_REFUND_AMOUNT") UNPAID_REFUND_AMOUNT,
        @SerializedName("COUPON") COUPON;
    }
}
