/*
 * Holds additional-information entries and an optional pre-rates flag, and moves them through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, so any field that is added or reordered has to change both.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

@Keep
data class GboRentalValidateAdditionalInfoRequest(
    val additionalInformation: List<GboRentalAdditionalInformationData> = ArrayList<GboRentalAdditionalInformationData>(),
    val preRates: Boolean? = null,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The count goes before the entries so the reader knows how many items to rebuild; an
        // empty list writes just 0.
        parcel.writeInt(additionalInformation.size)
        additionalInformation.forEach { item ->
            item.writeToParcel(parcel, 0)
        }
        // The nullable flag is written as a presence int and then a value int: true gives 1 then
        // 1, false gives 1 then 0, and null gives a single 0.
        val parcelPreRates = preRates
        if (parcelPreRates != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (parcelPreRates) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalValidateAdditionalInfoRequest> =
            object : Parcelable.Creator<GboRentalValidateAdditionalInfoRequest> {
                override fun createFromParcel(parcel: Parcel): GboRentalValidateAdditionalInfoRequest {
                    val size = parcel.readInt()
                    // Arguments are read in the order they were written: the count, the entries,
                    // then the presence int. The value int is read only when the presence int is
                    // non-zero, so a null flag uses exactly one int.
                    return GboRentalValidateAdditionalInfoRequest(
                        ArrayList<GboRentalAdditionalInformationData>(size).apply {
                            repeat(size) {
                                add(GboRentalAdditionalInformationData.CREATOR.createFromParcel(parcel))
                            }
                        },
                        if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                    )
                }

                override fun newArray(size: Int): Array<GboRentalValidateAdditionalInfoRequest?> = arrayOfNulls(size)
            }
    }
}
