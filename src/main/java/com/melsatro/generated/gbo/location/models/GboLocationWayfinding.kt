/*
 * Parcelable model of wayfinding data: an optional level-of-service code plus path, short text and
 * text strings. The enum is written by its constant name behind a presence flag. createFromParcel
 * rebuilds it with valueOf before reading the three strings in write order. The SerializedName
 * annotations tie each constant to its JSON value for Gson.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GboLocationWayfinding(
    val levelOfServiceCode: LevelOfServiceCode? = null,
    val path: String? = null,
    val shortText: String? = null,
    val text: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the enum name
        if (levelOfServiceCode != null) {
            parcel.writeInt(1)
            // The name is stored rather than the ordinal, so reordering the constants does not
            // change what is read back, but renaming one does.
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
        @SerializedName("CH") CH,
        @SerializedName("CN") CN,
        @SerializedName("EA") EA,
        @SerializedName("EB") EB,
        @SerializedName("EC") EC,
        @SerializedName("ER") ER,
        @SerializedName("ES") ES,
        @SerializedName("FB") FB,
        @SerializedName("FT") FT,
        @SerializedName("GR") GR,
        @SerializedName("KS") KS,
        @SerializedName("LD") LD,
        @SerializedName("MG") MG,
        @SerializedName("PU") PU,
        @SerializedName("QR") QR,
        @SerializedName("VA") VA,
        @SerializedName("QS") QS;
    }

    companion object CREATOR : Parcelable.Creator<GboLocationWayfinding> {
        override fun createFromParcel(parcel: Parcel): GboLocationWayfinding {
            // After a flag of 1 the string is assumed non-null, and a name that is not among the
            // constants makes valueOf throw IllegalArgumentException.
            return GboLocationWayfinding(
                if (parcel.readInt() != 0) LevelOfServiceCode.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboLocationWayfinding?> {
            return arrayOfNulls(size)
        }
    }

}
