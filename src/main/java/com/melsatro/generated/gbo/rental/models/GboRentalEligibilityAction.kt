/*
 * Records whether an eligibility action is allowed and the reason codes behind that answer, and
 * carries both across an Android Parcel in a fixed order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalEligibilityAction(
    val allowed: Boolean? = null,
    val reasonCodes: List<String> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalEligibilityAction> {
            override fun createFromParcel(source: Parcel) = GboRentalEligibilityAction(
                run {
                    if (source.readInt() != 0) source.readInt() != 0 else null
                },
                source.createStringArrayList()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<GboRentalEligibilityAction>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (allowed != null) { writeInt(1); writeInt(if (allowed) 1 else 0) } else writeInt(0)
            writeStringList(reasonCodes)
        }
    }
}
