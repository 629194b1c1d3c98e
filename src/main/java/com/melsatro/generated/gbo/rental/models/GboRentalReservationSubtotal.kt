/*
 * Wraps a list of currency amounts as a Parcelable subtotal. writeToParcel emits the item count
 * and then each item's own parcel data. CREATOR reads the count and then builds that many items
 * with the item type's CREATOR, so both sides must stay in step.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep

@Keep
data class GboRentalReservationSubtotal(
    val currencies: List<GboRentalCurrencyAmount> = arrayListOf(),
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.currencies.size)
        this.currencies.forEach { item -> item.writeToParcel(parcel, 0) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Creator<GboRentalReservationSubtotal> =
            object : Creator<GboRentalReservationSubtotal> {
                // An empty list writes only a 0 and reads back as an empty ArrayList.
                override fun createFromParcel(parcel: Parcel) = GboRentalReservationSubtotal(
                    currencies = ArrayList<GboRentalCurrencyAmount>().apply { val size = parcel.readInt(); repeat(size) { this.add(GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel)) } },
                )

                override fun newArray(size: Int) = arrayOfNulls<GboRentalReservationSubtotal>(size)
            }
    }
}
