/*
 * Holds one equipment choice whose fields are all optional, and converts it to and from an Android
 * Parcel. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order. A Parcel stores no field names, so the two sides must stay in
 * step: reordering, adding or removing a field on one side only shifts every later read. Each
 * nullable Int or Boolean is preceded by a 1/0 presence int, while strings rely on
 * writeString/readString to carry null.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Model representing a selectable equipment item.
 */
@Keep
data class GboProfileExtendedEquipmentPreferences(
    /**
     * Indicates if this equipment is desired.
     */
    val accept: Boolean? = null,
    /**
     * Details of the content.
     */
    val contentDetails: String? = null,
    /**
     * Short content name.
     */
    val contentName: String? = null,
    /**
     * The rank relative to other equipment items.
     */
    val priority: Int? = null,
    /**
     * Indicates the quantity desired.
     */
    val quantity: Int? = null,
    /**
     * The type code for the equipment.
     */
    val typeCode: String? = null,
    /**
     * The type description for the equipment.
     */
    val typeDescription: String? = null
) : Parcelable {
    /**
     * Returns 0 because nothing here writes file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A present accept takes two ints, the flag 1 and then 1 or 0 for its value, so false
            // is written as 1,0; null takes the single int 0. The reader reads the second int only
            // after a nonzero flag.
            if (accept != null) {
                writeInt(1)
                writeInt(if (accept) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(contentDetails)
            writeString(contentName)
            // The flag lets the reader tell null from zero: priority 0 is written as 1,0, while
            // null is written as just 0.
            if (priority != null) {
                writeInt(1)
                writeInt(priority)
            } else {
                writeInt(0)
            }
            if (quantity != null) {
                writeInt(1)
                writeInt(quantity)
            } else {
                writeInt(0)
            }
            writeString(typeCode)
            writeString(typeDescription)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileExtendedEquipmentPreferences> =
            object : Parcelable.Creator<GboProfileExtendedEquipmentPreferences> {
                // Kotlin evaluates the arguments left to right, so listing them in declaration
                // order consumes the Parcel in the order writeToParcel wrote it.
                override fun createFromParcel(source: Parcel): GboProfileExtendedEquipmentPreferences = source.run {
                    GboProfileExtendedEquipmentPreferences(
                        accept = if (readInt() != 0) readInt() != 0 else null,
                        contentDetails = readString(),
                        contentName = readString(),
                        priority = if (readInt() != 0) readInt() else null,
                        quantity = if (readInt() != 0) readInt() else null,
                        typeCode = readString(),
                        typeDescription = readString()
                    )
                }

                override fun newArray(size: Int): Array<GboProfileExtendedEquipmentPreferences?> =
                    arrayOfNulls(size)
            }
    }
}
