/*
 * Wraps a list of GboRentalPaymentMethod and parcels it by hand. writeToParcel writes the count
 * and then each method's own data inline. createFromParcel reads them back in the same order
 * through the creator that parcelableCreator looks up.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import androidx.annotation.Keep

@Keep
data class GboRentalPaymentProfile(
    val paymentMethods: List<GboRentalPaymentMethod> = ArrayList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboRentalPaymentProfile> {

        override fun createFromParcel(parcel: Parcel): GboRentalPaymentProfile {
            // Count followed by each method's own parcel data, without per-item markers
            val size = parcel.readInt()
            // A negative count makes this ArrayList constructor throw. A count of 0 gives an empty
            // list and reads nothing further.
            val list = ArrayList<GboRentalPaymentMethod>(size)
            repeat(size) {
                list.add(parcelableCreator<GboRentalPaymentMethod>().createFromParcel(parcel))
            }
            return GboRentalPaymentProfile(list)
        }

        override fun newArray(size: Int): Array<GboRentalPaymentProfile?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentMethods.size)
        // Items are written with flags 0 regardless of the caller's flags, and an empty list
        // writes only the int 0.
        for (method in paymentMethods) {
            method.writeToParcel(parcel, 0)
        }
    }
}
