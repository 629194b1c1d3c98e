/*
 * Holds an optional delivery-method code and a list of names, parceled as one string followed by a
 * string list.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalMethodOfDelivery(
    val code: String? = null,
    val names: List<String> = ArrayList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
            // names has a non-null type, so a list is always written and createStringArrayList()!!
            // on the reading side has a list to return. An empty list comes back as an empty
            // ArrayList.
            writeStringList(names)
        }
    }

    companion object {
        @Suppress("DEPRECATION", "RedundantSuppression",)
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalMethodOfDelivery> {

            override fun createFromParcel(parcel: Parcel): GboRentalMethodOfDelivery {
                with(parcel) {
                    return GboRentalMethodOfDelivery(
                        code = readString(),
                        names = createStringArrayList()!!,
                    )
                }
            }

            override fun newArray(size: Int): Array<GboRentalMethodOfDelivery?> = arrayOfNulls(size)
        }
    }
}
