/*
 * Holds one phone entry with an optional flag, number parts, type and priority, and writes it to a
 * Parcel field by field. Creator reads the same sequence back, so any new or reordered field must
 * change both sides together.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboLocationExtendedPhone(
    val defaultIndicator: Boolean? = null,
    val dialingCode: String? = null,
    val extension: String? = null,
    val phoneNumber: String? = null,
    val phoneType: PhoneType? = null,
    val priority: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values get a leading presence int: false is written as 1, 0 and null as a lone
        // 0, which createFromParcel checks before it reads the value.
        defaultIndicator?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(dialingCode)
        parcel.writeString(extension)
        parcel.writeString(phoneNumber)
        // The enum is written as its constant name, so renaming a constant stops parcels written
        // under the old name from reading back through valueOf.
        phoneType?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        priority?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    /**
     * Gson maps each JSON string given in SerializedName to the matching constant.
     */
    @Keep
    enum class PhoneType {
        @SerializedName("HOME") HOME,
        @SerializedName("WORK") WORK,
        @SerializedName("OTHER") OTHER,
        @SerializedName("MOBILE") MOBILE,
        @SerializedName("FAX") FAX,
        @SerializedName("CONTACT_US") CONTACT_US,
        @SerializedName("EPLUS") EPLUS,
        @SerializedName("ROADSIDE_ASSISTANCE") ROADSIDE_ASSISTANCE,
        @SerializedName("DISABILITES") DISABILITES,
        @SerializedName("DNR") DNR,
        @SerializedName("OFFICE") OFFICE
    }

    class Creator : Parcelable.Creator<GboLocationExtendedPhone> {
        override fun createFromParcel(parcel: Parcel) = GboLocationExtendedPhone(
            defaultIndicator = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            dialingCode = parcel.readString(),
            extension = parcel.readString(),
            phoneNumber = parcel.readString(),
            phoneType = if (parcel.readInt() != 0) PhoneType.valueOf(parcel.readString()!!) else null,
            priority = if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<GboLocationExtendedPhone?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationExtendedPhone> = Creator()
    }
}
