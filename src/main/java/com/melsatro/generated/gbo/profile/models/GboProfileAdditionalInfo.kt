/*
 * Holds one additional profile property as the server describes it (helper text, id, flags,
 * ordering, allowed options and input kind) and carries it across Android Parcels. writeToParcel
 * and Creator.createFromParcel must keep the same field order. Strings are written directly. Each
 * nullable Boolean, Int and enum is preceded by an int presence marker: 0 means null and 1 means a
 * value follows. The options list is written as a count followed by each item's own parcel form,
 * and Gson maps the type constants through their SerializedName strings.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Additional profile information.
 */
@Keep
data class GboProfileAdditionalInfo(
    /**
     * The helper info.
     */
    val helperText: String? = null,

    /**
     * The property id.
     */
    val id: String? = null,

    /**
     * Whether property is modifiable.
     */
    val modifiable: Boolean? = null,

    /**
     * The property name.
     */
    val name: String? = null,

    /**
     * Whether property is required.
     */
    val required: Boolean? = null,

    /**
     * The property sequence.
     */
    val sequence: Int? = null,

    /**
     * The property valid options.
     */
    val supportedValues: List<GboProfileAdditionalInformationSupportedValue> = ArrayList(),

    /**
     * Enum: DATE DROPDOWN TEXT.
     */
    val type: Type? = null,

    /**
     * Whether property to be validated or not.
     */
    val validateAdditionalInfo: Boolean? = null
) : Parcelable {

    /**
     * Enum: DATE DROPDOWN TEXT.
     */
    @Keep
    enum class Type {
        @SerializedName("DATE")
        DATE,

        @SerializedName("DROPDOWN")
        DROPDOWN,

        @SerializedName("TEXT")
        TEXT
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them;
     * reading one value out of order shifts every later field.
     */
    class Creator : Parcelable.Creator<GboProfileAdditionalInfo> {
        override fun createFromParcel(`in`: Parcel): GboProfileAdditionalInfo {
            val helperText = `in`.readString()
            val id = `in`.readString()
            // The presence marker is read first, and 0 yields null without reading a second int.
            // Otherwise the next int is the value and any nonzero means true, so the ints 1,0 read
            // back as false.
            val modifiable = if (`in`.readInt() != 0) `in`.readInt() != 0 else null
            val name = `in`.readString()
            val required = if (`in`.readInt() != 0) `in`.readInt() != 0 else null
            val sequence = if (`in`.readInt() != 0) `in`.readInt() else null
            // Items are written back to back after their count, without per-item null markers
            var size = `in`.readInt()
            // The loop counts size down to zero, so a count of 0 gives an empty list rather than
            // null, matching the field's non-null default.
            val supportedValues = ArrayList<GboProfileAdditionalInformationSupportedValue>(size)
            while (size != 0) {
                supportedValues.add(GboProfileAdditionalInformationSupportedValue.CREATOR.createFromParcel(`in`))
                size--
            }
            // The enum travels as its constant name, so renaming a constant breaks parcels written
            // under the old name, and valueOf throws IllegalArgumentException for a name with no
            // matching constant.
            val type = if (`in`.readInt() != 0) Type.valueOf(`in`.readString()!!) else null
            val validateAdditionalInfo = if (`in`.readInt() != 0) `in`.readInt() != 0 else null
            return GboProfileAdditionalInfo(
                helperText,
                id,
                modifiable,
                name,
                required,
                sequence,
                supportedValues,
                type,
                validateAdditionalInfo
            )
        }

        override fun newArray(size: Int): Array<GboProfileAdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GboProfileAdditionalInfo> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(helperText)
        dest.writeString(id)
        // A null is written as a single 0; a value is written as 1 followed by 1 for true or 0 for
        // false. Example: false becomes the two ints 1,0.
        if (modifiable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (modifiable) 1 else 0)
        }
        dest.writeString(name)
        if (required == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (required) 1 else 0)
        }
        if (sequence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sequence)
        }
        // The list type is non-null, so the count is always written, even when it is 0.
        dest.writeInt(supportedValues.size)
        for (supportedValuesItem in supportedValues) {
            supportedValuesItem.writeToParcel(dest, 0)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name, so DROPDOWN goes out as 1 followed by the
            // string "DROPDOWN".
            dest.writeString(type.name)
        }
        if (validateAdditionalInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (validateAdditionalInfo) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
