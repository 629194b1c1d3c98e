/*
 * Holds a rental driver's contact, loyalty and promotion details and moves them through an Android
 * Parcel. writeToParcel writes the nine fields in constructor order, and createFromParcel reads
 * them back in exactly that order, so adding or reordering a field means changing both places.
 * Strings are written directly because Parcel strings may be null. The enum, the nested phone and
 * the Boolean each get a 1/0 presence marker first.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
public data class GboRentalDriverInfo(
    val emailAddress: String? = null,
    val firstName: String? = null,
    val individualIndentifier: String? = null,
    val lastName: String? = null,
    val loyaltyProgramType: LoyaltyProgramType? = null,
    val maskEmailAddress: String? = null,
    val phone: GboRentalPhone? = null,
    val requestEmailPromotions: Boolean? = null,
    val sourceCode: String? = null
) : Parcelable {
    /**
     * Gson maps each JSON value to a constant through SerializedName, and each value here matches
     * its constant's name.
     */
    @Keep
    public enum class LoyaltyProgramType {
        @SerializedName("INSIDERS")
        INSIDERS,

        @SerializedName("EMERALDCLUB")
        EMERALDCLUB,

        @SerializedName("EPLUS")
        EPLUS,

        @SerializedName("NON_LOYALTY")
        NON_LOYALTY,
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emailAddress)
        dest.writeString(firstName)
        dest.writeString(individualIndentifier)
        dest.writeString(lastName)
        // The enum travels as its name string. On the read side, valueOf throws
        // IllegalArgumentException for a name that has no matching constant.
        if (loyaltyProgramType != null) {
            dest.writeInt(1)
            dest.writeString(loyaltyProgramType.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(maskEmailAddress)
        if (phone != null) {
            dest.writeInt(1)
            phone.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The nullable Boolean uses up to two ints: a lone 0 means null, and a 1 is followed by 1
        // or 0 for true or false. So false is written as 1, 0.
        if (requestEmailPromotions != null) {
            dest.writeInt(1)
            dest.writeInt(if (requestEmailPromotions) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(sourceCode)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GboRentalDriverInfo> = object :
                Parcelable.Creator<GboRentalDriverInfo> {
            public override fun createFromParcel(parcel: Parcel): GboRentalDriverInfo = run {
                GboRentalDriverInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // A marker of 1 means a name string was written, so readString is expected
                        // to return non-null for the !! assertion.
                        LoyaltyProgramType.valueOf(parcel.readString()!!)
                    } else {
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        GboRentalPhone.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        // The second int decides the value, and any non-zero number reads as true.
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    parcel.readString()
                )
            }

            public override fun newArray(size: Int): Array<GboRentalDriverInfo?> =
                arrayOfNulls(size)
        }
    }
}
