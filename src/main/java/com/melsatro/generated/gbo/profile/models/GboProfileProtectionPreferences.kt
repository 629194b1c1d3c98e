/*
 * Holds optional protection-preference values that Gson maps from JSON and that Android can pass
 * between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must touch the
 * fields in the same order. The nullable Boolean and the enum each get a leading presence int,
 * while the strings go through writeString and readString directly. The enum is stored by constant
 * name.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboProfileProtectionPreferences(
    val accept: Boolean? = null,
    val contentDetails: String? = null,
    val contentName: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val signedIndicator: SignedIndicator? = null,
    val typeCode: String? = null,
    val version: String? = null
) : Parcelable {

    /**
     * Each constant's JSON text equals its Kotlin name, and the parcel also stores the name.
     * Renaming a constant therefore changes both formats.
     */
    @Keep
    enum class SignedIndicator {

        @SerializedName(value="UNSIGNED")
        UNSIGNED,
        @SerializedName(value="SIGNED")
        SIGNED,
        @SerializedName(value="TEMPORARY")
        TEMPORARY
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag
        val accept = this.accept
        // true writes 1 then 1, false writes 1 then 0, and null writes a single 0. The reader must
        // check the first int before reading a second one.
        if (accept != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (accept) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.contentDetails)
        parcel.writeString(this.contentName)
        parcel.writeString(this.countryCode)
        parcel.writeString(this.countryName)
        val signedIndicator = this.signedIndicator
        if (signedIndicator != null) {
            parcel.writeInt(1)
            // Writing the name rather than the ordinal means reordering the constants leaves the
            // parcel unchanged.
            parcel.writeString(signedIndicator.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.typeCode)
        parcel.writeString(this.version)
    }

    companion object CREATOR : Parcelable.Creator<GboProfileProtectionPreferences> {
        override fun createFromParcel(parcel: Parcel): GboProfileProtectionPreferences {
            // Named arguments are evaluated in source order here. Each presence int is read before
            // its value, and the fields are read in the order writeToParcel wrote them.
            return GboProfileProtectionPreferences(
                accept = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                contentDetails = parcel.readString(),
                contentName = parcel.readString(),
                countryCode = parcel.readString(),
                countryName = parcel.readString(),
                signedIndicator = if (parcel.readInt() != 0) SignedIndicator.valueOf(parcel.readString()!!) else null,
                typeCode = parcel.readString(),
                version = parcel.readString()
            )
        }

        /**
         * The array holds nulls until the framework fills it.
         */
        override fun newArray(size: Int): Array<GboProfileProtectionPreferences?> {
            return arrayOfNulls(size)
        }
    }

}
