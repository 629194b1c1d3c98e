/*
 * Holds a promoted deal (a contract number and an optional promotion type) and turns it into an
 * Android Parcel and back through CREATOR. writeToParcel and createFromParcel must handle the
 * fields in the same order. The string comes first, then an int flag. The enum's name follows only
 * when that flag is 1.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboLocationPromotedDeal(
    val contractNumber: String? = null,
    val promotionType: GboLocationPromotedDeal.PromotionType? = null
) : Parcelable {

    /**
     * Each constant's Gson serialized name equals its constant name. The parcel also stores name,
     * so renaming a constant changes both the JSON value and the parcel value.
     */
    @Keep
    enum class PromotionType {
        @SerializedName("MON_THURS_START_END")
        MON_THURS_START_END,
        @SerializedName("SATURDAY_NIGHT_STAY")
        SATURDAY_NIGHT_STAY,
        @SerializedName("WEEKEND_SPECIAL")
        WEEKEND_SPECIAL
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(contractNumber)
            // A null type writes only 0 and no string, so the reader must check the flag before it
            // reads any name.
            if(promotionType != null) {
                writeInt(1)
                writeString(promotionType.name)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        
        @JvmField val CREATOR: Parcelable.Creator<GboLocationPromotedDeal> = object : Parcelable.Creator<GboLocationPromotedDeal> {

            override fun createFromParcel(source: Parcel): GboLocationPromotedDeal {
                return with(source) {
                    GboLocationPromotedDeal(
                        readString(), //contractNumber
                        if (readInt() != 0) {
                            // valueOf throws IllegalArgumentException if the stored name matches
                            // no constant, for example when a parcel written with a removed
                            // constant is read.
                            PromotionType.valueOf(readString()!!)
                        } else {
                            null
                        } //promotionType
                    )
                }
            }

            override fun newArray(size: Int): Array<GboLocationPromotedDeal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
