/*
 * Wraps one optional payment method and writes it to an Android Parcel. A leading 1 or 0 records
 * whether paymentMethod is present. When the flag is 1, its fields follow inline, so
 * createFromParcel reads the flag first and calls the nested CREATOR only then.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileMethodOfPayment(
    val paymentMethod: GboProfilePaymentMethod? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (paymentMethod != null) {
            dest.writeInt(1)
            paymentMethod.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GboProfileMethodOfPayment> {
        override fun createFromParcel(parcel: Parcel): GboProfileMethodOfPayment =
            GboProfileMethodOfPayment(
                paymentMethod = if (parcel.readInt() != 0) GboProfilePaymentMethod.CREATOR.createFromParcel(parcel) else null,
            )

        override fun newArray(size: Int): Array<GboProfileMethodOfPayment?> = arrayOfNulls(size)
    }
}
