/*
 * Holds one optional extended-protection choice, with acceptance, content text, country, type,
 * version and a signature state, and converts it to and from an Android Parcel. Fields are written
 * and read in declaration order, so writeToParcel and createFromParcel must change together.
 * accept uses a presence int followed by a 1/0 value. signedIndicator uses a presence int followed
 * by the enum constant's name, which valueOf turns back into the constant. The @SerializedName
 * values on SignedIndicator give the JSON text Gson maps to each constant.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Model representing a selectable extended protection item.
 */
@Keep
data class GboProfileExtendedProtectionPreferences(
    /**
     * Indicates if this protection is desired.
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
     * The country code.
     */
    val countryCode: String? = null,
    /**
     * The country name.
     */
    val countryName: String? = null,
    /**
     * Indicates if the acceptance is signed.
     */
    val signedIndicator: SignedIndicator? = null,
    /**
     * The type code for the protection.
     */
    val typeCode: String? = null,
    /**
     * The type description for the protection.
     */
    val typeDescription: String? = null,
    /**
     * The version of the item.
     */
    val version: String? = null
) : Parcelable {
    /**
     * Returns 0 because nothing here writes file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A present accept is written as two ints, for example true as 1,1, while null is
            // written as the single int 0.
            if (accept != null) {
                writeInt(1)
                writeInt(if (accept) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(contentDetails)
            writeString(contentName)
            writeString(countryCode)
            writeString(countryName)
            // The enum is stored by name, so TEMPORARY is written as 1 then "TEMPORARY", and null
            // as just 0. Because the name is stored, renaming a constant changes what gets written
            // and what valueOf can read back.
            if (signedIndicator != null) {
                writeInt(1)
                writeString(signedIndicator.name)
            } else {
                writeInt(0)
            }
            writeString(typeCode)
            writeString(typeDescription)
            writeString(version)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileExtendedProtectionPreferences> =
            object : Parcelable.Creator<GboProfileExtendedProtectionPreferences> {
                // After a nonzero flag, the signedIndicator argument asserts that the string read
                // is non-null. valueOf throws IllegalArgumentException if that string is not a
                // constant name.
                override fun createFromParcel(source: Parcel): GboProfileExtendedProtectionPreferences = source.run {
                    // The arguments are evaluated left to right in the same order the writer used,
                    // so each readString lines up with its writeString.
                    GboProfileExtendedProtectionPreferences(
                        accept = if (readInt() != 0) readInt() != 0 else null,
                        contentDetails = readString(),
                        contentName = readString(),
                        countryCode = readString(),
                        countryName = readString(),
                        signedIndicator = if (readInt() != 0) GboProfileExtendedProtectionPreferences.SignedIndicator.valueOf(readString()!!) else null,
                        typeCode = readString(),
                        typeDescription = readString(),
                        version = readString()
                    )
                }

                // Supplies an array of the requested size with every slot null, as
                // Parcelable.Creator requires.
                override fun newArray(size: Int): Array<GboProfileExtendedProtectionPreferences?> = arrayOfNulls(size)
            }
    }

    /**
     * Signature state of an acceptance.
     */
    @Keep
    enum class SignedIndicator {
        /**
         * Not signed.
         */
        @SerializedName("UNSIGNED")
        UNSIGNED,
        /**
         * Signed.
         */
        @SerializedName("SIGNED")
        SIGNED,
        /**
         * Signed temporarily.
         */
        @SerializedName("TEMPORARY")
        TEMPORARY
    }
}
