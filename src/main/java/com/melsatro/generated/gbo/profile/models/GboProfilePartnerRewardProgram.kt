/*
 * Holds one partner rewards program entry and copies it through an Android Parcel field by field.
 * The parcel carries no field names, so writeToParcel and CREATOR.createFromParcel must visit the
 * seven properties in the same constructor order. Reordering or adding a property on only one side
 * shifts every later read. Nullable booleans use a presence int plus a value int, while the
 * strings and the image rely on the Parcel's own null handling.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOImageDetails

/**
 * Partner Rewards program
 *
 * @property acceptSurcharge Whether a surcharge is accepted
 * @property code Partner Rewards identifier
 * @property image GBOImageDetails Partner Rewards logo information
 * @property maskNumber The masked partner rewards number
 * @property name Partner Rewards name
 * @property number Partner Rewards number
 * @property surcharge Whether a surcharge is applied
 */
@Keep
data class GboProfilePartnerRewardProgram(
    val acceptSurcharge: Boolean? = null,
    val code: String? = null,
    val image: GBOImageDetails? = null,
    val maskNumber: String? = null,
    val name: String? = null,
    val number: String? = null,
    val surcharge: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes two ints when set (1, then 1 or 0) and one int (0) when null, so the reader's
        // conditional second readInt lines up.
        if (acceptSurcharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (acceptSurcharge) 1 else 0)
        }
        parcel.writeString(code)
        // writeParcelable records the object's class name before its data, and readParcelable
        // needs that name to find the matching creator.
        parcel.writeParcelable(image, flags)
        parcel.writeString(maskNumber)
        parcel.writeString(name)
        parcel.writeString(number)
        if (surcharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (surcharge) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfilePartnerRewardProgram> =
            object : Parcelable.Creator<GboProfilePartnerRewardProgram> {
                override fun createFromParcel(parcel: Parcel): GboProfilePartnerRewardProgram {
                    // Arguments are read by position: each readInt pair mirrors a boolean written
                    // above, and this model's class loader resolves the image's class.
                    return GboProfilePartnerRewardProgram(
                        if (0 != parcel.readInt()) 0 != parcel.readInt() else null,
                        parcel.readString(),
                        parcel.readParcelable(GboProfilePartnerRewardProgram::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (0 != parcel.readInt()) 0 != parcel.readInt() else null,
                    )
                }

                override fun newArray(size: Int): Array<GboProfilePartnerRewardProgram?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
