/*
 * Pairs an optional link string with an optional Code category and makes the pair Parcelable. The
 * enum travels through the Parcel as its constant name behind a presence int, and CREATOR reads it
 * back in the order writeToParcel wrote it.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalReservationLink(
    val code: Code? = null,
    val link: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name rather than the ordinal ties the stored value to each constant's
        // spelling, not to its position in the enum.
        if (this.code != null) { parcel.writeInt(1); parcel.writeString(this.code.name) } else { parcel.writeInt(0) }
        parcel.writeString(this.link)
    }

    override fun describeContents() = 0

    @Keep
    enum class Code {
        @SerializedName("COUNTER_BYPASS")
        COUNTER_BYPASS,

        @SerializedName("ONLINE_CHECK_IN")
        ONLINE_CHECK_IN,

        @SerializedName("RESERVATION")
        RESERVATION,

        @SerializedName("MODIFY_BLOCK")
        MODIFY_BLOCK,
    }

    companion object {
        @JvmField
        val CREATOR: Creator<GboRentalReservationLink> =
            object : Creator<GboRentalReservationLink> {
                // valueOf throws IllegalArgumentException if the stored name matches no constant.
                override fun createFromParcel(parcel: Parcel) = GboRentalReservationLink(
                    code = parcel.readInt().let { if (it != 0) { GboRentalReservationLink.Code.valueOf(parcel.readString()!!) } else { null } },
                    link = parcel.readString(),
                )

                override fun newArray(size: Int) = arrayOfNulls<GboRentalReservationLink>(size)
            }
    }
}
