/*
 * Wraps one optional additional-driver rate. It is parcelled as a presence flag, then, when the
 * rate is present, the nested rate writes itself into the same Parcel.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalSupplementalRates(
    val additionalDriver: GboRentalAdditionalDriverRate? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboRentalSupplementalRates> {
        override fun createFromParcel(parcel: Parcel): GboRentalSupplementalRates {
            // For a null rate nothing beyond the flag is read. Otherwise the nested CREATOR reads
            // its own fields from the current position, so it must consume exactly what the nested
            // writeToParcel wrote.
            return GboRentalSupplementalRates(
                parcel.readInt().takeIf { it != 0 }?.let { GboRentalAdditionalDriverRate.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<GboRentalSupplementalRates?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present rate, 0 a null one
        if (additionalDriver != null) { parcel.writeInt(1); additionalDriver.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
