/*
 * Carries a list of rental payments across Android Parcel boundaries. writeToParcel stores a count
 * followed by each payment in order, and CREATOR reads them back the same way.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

@Keep
data class GboRentalPaymentHistory(val payments: List<GboRentalPayment> = ArrayList()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The count goes first so createFromParcel knows how many payments to read. Each payment
        // is flattened inline rather than through writeParcelable, so no class name is stored.
        parcel.writeInt(this.payments.size);
        for (payment in payments) {
            payment.writeToParcel(parcel, 0);
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalPaymentHistory> = object : Parcelable.Creator<GboRentalPaymentHistory> {
            override fun createFromParcel(parcel: Parcel): GboRentalPaymentHistory {
                val size = parcel.readInt();
                val list = ArrayList<GboRentalPayment>(size);
                // Counts down from size to 1, so it runs exactly size times, and a size of 0
                // yields an empty list.
                for (i in size.downTo(1)) {
                    list.add(GboRentalPayment.CREATOR.createFromParcel(parcel));
                }
                return GboRentalPaymentHistory(list)
            }

            override fun newArray(i: Int): Array<GboRentalPaymentHistory?> {
                return arrayOfNulls(i);
            }
        }
    }

}
