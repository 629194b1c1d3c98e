/*
 * Holds wayfinding text, a path and an optional level-of-service code, and makes them Parcelable.
 * The code is stored by name after a presence flag, and the three strings follow in field order.
 * The Parcel constructor reads them back in that same order, and CREATOR is the entry point
 * Android uses to rebuild instances.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalWayfinding(
    val levelOfServiceCode: GboRentalLevelOfService.Code? = null,
    val path: String? = null,
    val shortText: String? = null,
    val text: String? = null,
) : Parcelable {
    /**
     * A nonzero flag means a name follows. valueOf throws if that name is not a constant of
     * GboRentalLevelOfService.Code, and the non-null assertion throws if the string read is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { GboRentalLevelOfService.Code.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (levelOfServiceCode != null) {
            parcel.writeInt(1)
            // Writing the constant's name rather than its ordinal keeps the stream readable by
            // valueOf even if the constants are reordered.
            parcel.writeString(levelOfServiceCode.name)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(path)
        parcel.writeString(shortText)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    enum class LevelOfServiceCode {
        @SerializedName("CH")
        CH,
        @SerializedName("CN")
        CN,
        @SerializedName("EA")
        EA,
        @SerializedName("EB")
        EB,
        @SerializedName("EC")
        EC,
        @SerializedName("ER")
        ER,
        @SerializedName("ES")
        ES,
        @SerializedName("FB")
        FB,
        @SerializedName("FT")
        FT,
        @SerializedName("GR")
        GR,
        @SerializedName("KS")
        KS,
        @SerializedName("LD")
        LD,
        @SerializedName("MG")
        MG,
        @SerializedName("PU")
        PU,
        @SerializedName("QR")
        QR,
        @SerializedName("VA")
        VA,
    }

    companion object CREATOR : Parcelable.Creator<GboRentalWayfinding> {
        override fun createFromParcel(parcel: Parcel): GboRentalWayfinding {
            return GboRentalWayfinding(parcel)
        }

        override fun newArray(size: Int): Array<GboRentalWayfinding?> {
            return arrayOfNulls(size)
        }
    }
}
