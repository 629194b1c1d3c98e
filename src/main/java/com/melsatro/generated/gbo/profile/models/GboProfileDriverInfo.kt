/*
 * Holds a driver's contact details, address, phone, loyalty program and email-promotion choice,
 * and moves them through an Android Parcel. writeToParcel and CREATOR must agree field by field.
 * The nested address and phone are written by their own writeToParcel and read by their own
 * CREATOR, the program is sent as its enum name, and the Boolean is sent as an int.
 * MembershipProgram gives each constant a Gson serialized name equal to its own name.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GboProfileDriverInfo(
    val address: GboProfileAddress? = null,
    val emailAddress: String? = null,
    val firstName: String? = null,
    val individualIndentifier: String? = null,
    val lastName: String? = null,
    val membershipProgram: MembershipProgram? = null,
    val phone: GboProfilePhone? = null,
    val requestEmailPromotions: Boolean? = null,
    val sourceCode: String? = null
    ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nullable non-string values are preceded by a presence flag.
        if (address != null) {
            writeInt(1)
            address.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        writeString(emailAddress)
        writeString(firstName)
        writeString(individualIndentifier)
        writeString(lastName)
        if (membershipProgram != null) {
            writeInt(1)
            // The enum travels by name, so valueOf on the reading side must find a constant with
            // that exact name or it throws IllegalArgumentException.
            writeString(membershipProgram.name)
        } else {
            writeInt(0)
        }
        if (phone != null) {
            writeInt(1)
            phone.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        if (requestEmailPromotions != null) {
            writeInt(1)
            // The Boolean uses two ints: flag 1 then 1 for true, flag 1 then 0 for false, or flag
            // 0 alone for null.
            writeInt(if (requestEmailPromotions) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(sourceCode)
    }

    @Keep
    enum class MembershipProgram {
        @SerializedName("INSIDERS") INSIDERS,
        @SerializedName("EMERALDCLUB") EMERALDCLUB,
        @SerializedName("EPLUS") EPLUS,
        @SerializedName("NON_LOYALTY") NON_LOYALTY
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileDriverInfo> = object : Parcelable.Creator<GboProfileDriverInfo> {
            // Kotlin evaluates the arguments in order, so each flag is read just before the value
            // it guards, which matches the write order; any non-zero int after a set flag becomes
            // true.
            override fun createFromParcel(source: Parcel): GboProfileDriverInfo = GboProfileDriverInfo(
                if (source.readInt() != 0) GboProfileAddress.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) MembershipProgram.valueOf(source.readString()!!) else null,
                if (source.readInt() != 0) GboProfilePhone.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readString()
            )
            override fun newArray(size: Int): Array<GboProfileDriverInfo?> = arrayOfNulls(size)
        }
    }
}
