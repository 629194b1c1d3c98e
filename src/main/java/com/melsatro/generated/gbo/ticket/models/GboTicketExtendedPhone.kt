/*
 * Models one optional-field phone entry on a ticket and carries it across Android Parcel
 * boundaries. writeToParcel and Creator.createFromParcel must agree on order: flagged Boolean,
 * dialingCode, phoneNumber, flagged PhoneType name, flagged Int. The companion CREATOR is the
 * static field the Parcelable machinery looks up to rebuild instances. Gson maps JSON strings to
 * PhoneType constants through their SerializedName values.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming this class, so reflective JSON mapping and the
 * CREATOR lookup still resolve it.
 */
@Keep
data class GboTicketExtendedPhone(
    val defaultIndicator: Boolean? = null,
    val dialingCode: String? = null,
    val phoneNumber: String? = null,
    val phoneType: PhoneType? = null,
    val priority: Int? = null
) : Parcelable {

    @Keep
    enum class PhoneType {
        /**
         * Each serialized name equals its constant name, and parceling uses name with valueOf, so
         * renaming a constant changes both the JSON form and the parcel form.
         */
        @SerializedName("HOME")
        HOME,

        @SerializedName("WORK")
        WORK,

        @SerializedName("OTHER")
        OTHER,

        @SerializedName("MOBILE")
        MOBILE,

        @SerializedName("FAX")
        FAX,

        @SerializedName("CONTACT_US")
        CONTACT_US,

        @SerializedName("EPLUS")
        EPLUS,

        @SerializedName("ROADSIDE_ASSISTANCE")
        ROADSIDE_ASSISTANCE,

        @SerializedName("DISABILITES")
        DISABILITES,

        @SerializedName("DNR")
        DNR,

        @SerializedName("ALAMO_INSIDER")
        ALAMO_INSIDER,

        @SerializedName("RESERVATION")
        RESERVATION,

        @SerializedName("THIRDPARTY_RESERVATION")
        THIRDPARTY_RESERVATION,

        @SerializedName("OFFICE")
        OFFICE
    }

    /**
     * Returns 0 because no file descriptors or other special contents are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a flag: 1 when present, 0 when null
        this.defaultIndicator?.let { dest.writeInt(1); dest.writeInt(it.compareTo(false)) } ?: dest.writeInt(0)
        // writeString accepts null and readString returns it, so the strings need no presence
        // flag.
        dest.writeString(this.dialingCode)
        dest.writeString(this.phoneNumber)
        // The enum goes out as its name, so the reader must use valueOf; a name missing from
        // PhoneType makes the read throw.
        this.phoneType?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
        this.priority?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<GboTicketExtendedPhone> {
        override fun createFromParcel(parcel: Parcel): GboTicketExtendedPhone {
            val p = parcel
            // For example, true is written as 1 then 1 because compareTo(false) gives 1, and is
            // read back as true; null writes only 0, so the second int is skipped.
            val tempBool = if (p.readInt() != 0) (p.readInt() != 0) else null
            val tempString = p.readString()
            val tempString2 = p.readString()
            // The non-null assertion holds because a presence flag of 1 is always followed by a
            // name string.
            val tempEnum = if (p.readInt() != 0) com.melsatro.generated.gbo.ticket.models.GboTicketExtendedPhone.PhoneType.valueOf(p.readString()!!) else null
            val tempInt = if (p.readInt() != 0) p.readInt() else null
            return GboTicketExtendedPhone(
                defaultIndicator = tempBool,
                dialingCode = tempString,
                phoneNumber = tempString2,
                phoneType = tempEnum,
                priority = tempInt
            )
        }

        /**
         * Returns an all-null array that the Parcelable framework fills.
         */
        override fun newArray(size: Int): Array<GboTicketExtendedPhone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a real static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketExtendedPhone> = Creator()
    }
}
