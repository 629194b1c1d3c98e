/*
 * Holds a code and its description and carries both through a Parcel, written and read back in
 * that order.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboLocationIndicator(
    val code: String? = null,
    val description: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GboLocationIndicator> {
        /**
         * Fields are read in the order writeToParcel wrote them, and swapping either side would
         * put the description into code.
         */
        override fun createFromParcel(parcel: Parcel) = GboLocationIndicator(
            code = parcel.readString(),
            description = parcel.readString()
        )

        override fun newArray(size: Int): Array<GboLocationIndicator?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationIndicator> = Creator()
    }
}
