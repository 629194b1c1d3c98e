/*
 * Carries analytics values through Android Parcels: two strings with a nested, optional
 * reservation subtotal between them. writeToParcel emits the fields in declaration order, and the
 * Creator reads them in the same order. The subtotal is preceded by an int presence marker, and
 * its own bytes are written inline by its writeToParcel.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalAnalyticData(
    val bundleProfileCode: String? = null,
    val reservationSubTotal: GboRentalReservationSubtotal? = null,
    val secretRateFlag: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalAnalyticData> = Creator()
    }

    class Creator : Parcelable.Creator<GboRentalAnalyticData> {
        override fun createFromParcel(parcel: Parcel): GboRentalAnalyticData {
            // The int read before the subtotal is a presence marker: 0 means the writer stored
            // null and no subtotal bytes follow, so secretRateFlag is read next.
            return GboRentalAnalyticData(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }      ?.let {       GboRentalReservationSubtotal.CREATOR.createFromParcel(parcel) as GboRentalReservationSubtotal },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalAnalyticData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bundleProfileCode)
        // Writing 1 or 0 first lets the reader tell a null subtotal from an encoded one without
        // reading past the end of it.
        if (reservationSubTotal != null) {
            parcel.writeInt(1)
            reservationSubTotal.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(secretRateFlag)
    }

    override fun describeContents(): Int {
        return 0
    }
}
