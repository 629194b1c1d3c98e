package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 *  Details of car class
 *
 * @property code carclassifier code
 * @property description description of car class
 * @property name supplier/vendor car class
 *
 */
@Keep
data class GboLocationCarClass(
    /**
     * carclassifier code
     */
    val code: String? = null,
    /**
     * description of car class
     */
    val description: String? = null,
    /**
     * supplier/vendor car class
     */
    val name: String? = null,
) : Parcelable {

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents() = 0

    /**
     * The three strings are read back by position only. Swapping any two here silently swaps code,
     * description and name without an error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(description)
        dest.writeString(name)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboLocationCarClass> {
            override fun createFromParcel(parcel: Parcel) = GboLocationCarClass(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<GboLocationCarClass>(size)
        }
    }
}
