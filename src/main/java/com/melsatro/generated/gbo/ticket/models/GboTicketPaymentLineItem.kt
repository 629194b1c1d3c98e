/*
 * Holds one payment line item of a ticket as nullable fields and carries it through an Android
 * Parcel. writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads
 * them back in that same order, so any change to one must be mirrored in the other. Enum fields
 * are written by constant name and rebuilt with valueOf. Nested GboTicketRate values are written
 * inline by their own writeToParcel and read back through GboTicketRate.CREATOR. The Gson
 * SerializedName annotations map JSON string values onto the enum constants.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an instance can be built from any subset of
 * fields, and absent values come back as null after a parcel round trip.
 */
@Keep
data class GboTicketPaymentLineItem(
    val category: Category? = null,
    val code: String? = null,
    val description: String? = null,
    val driverIndividualId: String? = null,
    val quantity: Int? = null,
    val rateAmount: String? = null,
    val rateAmountDisplay: String? = null,
    val rateAmountPayment: GboTicketRate? = null,
    val rateAmountView: GboTicketRate? = null,
    val rateQuantity: Int? = null,
    val rateType: RateType? = null,
    val status: Status? = null,
    val totalAmount: String? = null,
    val totalAmountDisplay: String? = null,
    val totalAmountPayment: GboTicketRate? = null,
    val totalAmountView: GboTicketRate? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    // Enums, numbers and nested rates carry a presence flag; strings are written directly.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A non-null category writes 1 and then its name, so FEE becomes 1 followed by "FEE",
        // while null writes only 0; the reader consumes the name only after a nonzero flag.
        dest.writeInt(if (category != null) 1 else 0)
        category?.also { writeString(it.name) }
        // Plain strings need no flag because writeString accepts null and readString returns it.
        writeString(code)
        writeString(description)
        writeString(driverIndividualId)
        dest.writeInt(if (quantity != null) 1 else 0)
        quantity?.also { writeInt(it) }
        writeString(rateAmount)
        writeString(rateAmountDisplay)
        dest.writeInt(if (rateAmountPayment != null) 1 else 0)
        // The nested rate receives flags 0 rather than the flags passed to this method.
        rateAmountPayment?.also { it.writeToParcel(dest, 0) }
        dest.writeInt(if (rateAmountView != null) 1 else 0)
        rateAmountView?.also { it.writeToParcel(dest, 0) }
        dest.writeInt(if (rateQuantity != null) 1 else 0)
        rateQuantity?.also { writeInt(it) }
        dest.writeInt(if (rateType != null) 1 else 0)
        rateType?.also { writeString(it.name) }
        dest.writeInt(if (status != null) 1 else 0)
        status?.also { writeString(it.name) }
        writeString(totalAmount)
        writeString(totalAmountDisplay)
        dest.writeInt(if (totalAmountPayment != null) 1 else 0)
        totalAmountPayment?.also { it.writeToParcel(dest, 0) }
        dest.writeInt(if (totalAmountView != null) 1 else 0)
        totalAmountView?.also { it.writeToParcel(dest, 0) }
        // An explicit Unit makes the with block's value Unit, matching the overridden return type
        // instead of the result of the last also.
        Unit
    }

    /**
     * Parcel reading calls valueOf on the written name, so a name that matches no constant makes
     * valueOf throw IllegalArgumentException.
     */
    @Keep
    enum class Category {
        @SerializedName("VEHICLE_RATE")
        VEHICLE_RATE,
        @SerializedName("EQUIPMENT")
        EQUIPMENT,
        @SerializedName("COVERAGE")
        COVERAGE,
        @SerializedName("FEE")
        FEE,
        @SerializedName("SAVINGS")
        SAVINGS,
        @SerializedName("ADDITIONAL_DRIVER")
        ADDITIONAL_DRIVER,
        @SerializedName("MISCELLANEOUS")
        MISCELLANEOUS,

    }

    @Keep
    enum class RateType {
        @SerializedName("DAILY")
        DAILY,
        @SerializedName("HOURLY")
        HOURLY,
        @SerializedName("WEEKLY")
        WEEKLY,
        @SerializedName("MONTHLY")
        MONTHLY,
        @SerializedName("GALLON")
        GALLON,
        @SerializedName("PERCENT")
        PERCENT,
        @SerializedName("RENTAL")
        RENTAL,

    }

    @Keep
    enum class Status {
        @SerializedName("CHARGED")
        CHARGED,
        @SerializedName("INCLUDED")
        INCLUDED,
        @SerializedName("WAIVED")
        WAIVED,

    }

    /**
     * JvmField exposes CREATOR as a static field, which is where Android's Parcelable machinery
     * looks for the creator.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketPaymentLineItem> =
            object : Parcelable.Creator<GboTicketPaymentLineItem> {
                // Arguments are positional and must follow the write order exactly. For each
                // flagged field an int is read first, and the value is read only when that int is
                // nonzero; otherwise the field is null and nothing more is consumed. The !! on
                // readString relies on the writer always following flag 1 with a name.
                override fun createFromParcel(source: Parcel): GboTicketPaymentLineItem =
                    GboTicketPaymentLineItem(
                        source.readInt().takeIf { it != 0 }?.let { Category.valueOf(source.readString()!!) },
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                        source.readString(),
                        source.readString(),
                        source.readInt().takeIf { it != 0 }?.let { GboTicketRate.CREATOR.createFromParcel(source) as GboTicketRate },
                        source.readInt().takeIf { it != 0 }?.let { GboTicketRate.CREATOR.createFromParcel(source) as GboTicketRate },
                        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                        source.readInt().takeIf { it != 0 }?.let { RateType.valueOf(source.readString()!!) },
                        source.readInt().takeIf { it != 0 }?.let { Status.valueOf(source.readString()!!) },
                        source.readString(),
                        source.readString(),
                        source.readInt().takeIf { it != 0 }?.let { GboTicketRate.CREATOR.createFromParcel(source) as GboTicketRate },
                        source.readInt().takeIf { it != 0 }?.let { GboTicketRate.CREATOR.createFromParcel(source) as GboTicketRate }
                    )

                // Returns an array of the requested size filled with nulls, for callers that
                // unparcel arrays of this type.
                override fun newArray(size: Int): Array<GboTicketPaymentLineItem?> =
                    arrayOfNulls(size)
            }
    }
}
