/*
 * Carries a rental's cancellation fee terms and copies them through a Parcel: fee type, message,
 * deadline, whether the fee applies, and three amount pairs (fee, original, refund, each in
 * payment and view form). Each nullable non-string field is preceded by a 1/0 presence int, while
 * strings rely on writeString handling null on its own.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalCancelFeeDetails(
    val cancelFeeType: CancelFeeType? = null,
    val cancellationMessage: String? = null,
    val feeAmountPayment: GboRentalCurrencyAmount? = null,
    val feeAmountView: GboRentalCurrencyAmount? = null,
    val feeApply: Boolean? = null,
    val feeDeadLine: String? = null,
    val feeDeadLineInHours: Int? = null,
    val originalAmountPayment: GboRentalCurrencyAmount? = null,
    val originalAmountView: GboRentalCurrencyAmount? = null,
    val refundAmountPayment: GboRentalCurrencyAmount? = null,
    val refundAmountView: GboRentalCurrencyAmount? = null,
) : Parcelable {
    /**
     * Reads every field in exactly the order writeToParcel writes it, so reordering either side
     * shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        cancelFeeType = parcel.readInt().let { isNotNull ->
            if (isNotNull != 0) CancelFeeType.valueOf(parcel.readString()!!)
            else null
        },
        cancellationMessage = parcel.readString(),
        feeAmountPayment = parcel.readInt().let { isNotNull ->
            if (isNotNull != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)
            else null
        },
        feeAmountView = parcel.readInt().let { isNotNull ->
            if (isNotNull != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)
            else null
        },
        feeApply = parcel.readInt().let { isNotNull ->
            if (isNotNull != 0) parcel.readInt() != 0
            else null
        },
        feeDeadLine = parcel.readString(),
        feeDeadLineInHours = parcel.readInt().let { isNotNull ->
            if (isNotNull != 0) parcel.readInt()
            else null
        },
        originalAmountPayment = parcel.readInt().let { isNotNull ->
            if (isNotNull != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)
            else null
        },
        originalAmountView = parcel.readInt().let { isNotNull ->
            if (isNotNull != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)
            else null
        },
        refundAmountPayment = parcel.readInt().let { isNotNull ->
            if (isNotNull != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)
            else null
        },
        refundAmountView = parcel.readInt().let { isNotNull ->
            if (isNotNull != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)
            else null
        },
    )

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cancelFeeType != null) {
            parcel.writeInt(1)
            // The type travels as its constant name and is rebuilt by valueOf, which throws
            // IllegalArgumentException for a name that no constant has.
            parcel.writeString(cancelFeeType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cancellationMessage)
        // Amounts are written by their own writeToParcel with flags 0 and no class name, which is
        // why the reader calls GboRentalCurrencyAmount.CREATOR directly after a nonzero flag.
        if (feeAmountPayment != null) {
            parcel.writeInt(1)
            feeAmountPayment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (feeAmountView != null) {
            parcel.writeInt(1)
            feeAmountView.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (feeApply != null) {
            parcel.writeInt(1)
            // A present Boolean takes two ints, presence then value: false is written as 1,0, true
            // as 1,1, and null as a single 0.
            parcel.writeInt(if (feeApply) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(feeDeadLine)
        // The presence flag keeps null apart from a real zero: 0 hours is written as 1,0, while
        // null is a single 0.
        if (feeDeadLineInHours != null) {
            parcel.writeInt(1)
            parcel.writeInt(feeDeadLineInHours)
        } else {
            parcel.writeInt(0)
        }
        if (originalAmountPayment != null) {
            parcel.writeInt(1)
            originalAmountPayment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (originalAmountView != null) {
            parcel.writeInt(1)
            originalAmountView.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (refundAmountPayment != null) {
            parcel.writeInt(1)
            refundAmountPayment.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (refundAmountView != null) {
            parcel.writeInt(1)
            refundAmountView.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * CREATOR is the static Parcelable.Creator that Android looks up to rebuild this class;
     * newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<GboRentalCancelFeeDetails> {
        override fun createFromParcel(parcel: Parcel) = GboRentalCancelFeeDetails(parcel)

        override fun newArray(size: Int): Array<GboRentalCancelFeeDetails?> = arrayOfNulls(size)
    }

    /**
     * Each SerializedName value matches its constant name, so Gson JSON and the parcel's
     * name-based form use the same strings.
     */
    @Keep
    enum class CancelFeeType {
        @SerializedName("FEE")
        FEE,

        @SerializedName("ADVANCE_FEE")
        ADVANCE_FEE,

        @SerializedName("NO_SHOW_FEE")
        NO_SHOW_FEE,
    }
}
