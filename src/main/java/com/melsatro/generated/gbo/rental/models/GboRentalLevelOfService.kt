/*
 * Holds a level-of-service record (an optional code from a fixed set, an optional checkout flag
 * and a list of names) and moves it through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must match field by field and in the same order. Each nullable field is
 * preceded by an int marker, 0 for null and 1 for present, and the names list comes last. Gson
 * maps JSON strings to Code constants through SerializedName.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalLevelOfService(
    val code: Code? = null,
    val emeraldCheckout: Boolean? = null,
    val names: List<String> = ArrayList(),
) : Parcelable {

    @Keep
    @Suppress("SpellCheckingInspection",)
    enum class Code {
        /**
         * Each constant's JSON name is the same as its Kotlin name, so the text Gson reads is also
         * the text writeToParcel stores.
         */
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
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            when (code) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // Only the constant's name is written, and the reader rebuilds the constant
                    // with enumValueOf, which throws on a name Code does not declare.
                    writeString(code.name)
                }
            }
            when (emeraldCheckout) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // For example, false writes 1 then 0, while null writes only 0, so the reader
                    // consumes one int or two.
                    writeInt(if (emeraldCheckout) 1 else 0)
                }
            }
            writeStringList(names)
        }
    }

    companion object {
        @Suppress("DEPRECATION", "RedundantSuppression",)
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalLevelOfService> {

            // The reads consume values in exactly the write order: code marker and name, then flag
            // marker and value, then the names list.
            override fun createFromParcel(parcel: Parcel): GboRentalLevelOfService {
                with(parcel) {
                    return GboRentalLevelOfService(
                        code = if (readInt() != 0) enumValueOf<Code>(readString()!!,) else null,
                        emeraldCheckout = if (readInt() != 0) readInt() != 0 else null,
                        names = createStringArrayList()!!,
                    )
                }
            }

            override fun newArray(size: Int): Array<GboRentalLevelOfService?> = arrayOfNulls(size,)
        }
    }
}
