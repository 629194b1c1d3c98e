/*
 * Moves a list of additional-information entries through an Android Parcel by writing the entry
 * count and then each entry. createFromParcel reads them back in the same order, so the rebuilt
 * list keeps the original order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
public data class GboRentalModifyAdditionalInfoRequest(
    public val additionalInformation: List<GboRentalAdditionalInformationData> = ArrayList(),
) : Parcelable {
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many entries to read. An empty
        // list writes only 0.
        parcel.writeInt(additionalInformation.size)
        additionalInformation.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    public override fun describeContents(): Int = 0

    public companion object CREATOR : Creator<GboRentalModifyAdditionalInfoRequest> {
        public override fun createFromParcel(parcel: Parcel) = GboRentalModifyAdditionalInfoRequest(
            List(parcel.readInt()) {
                // Each entry is read from the current parcel position, so its creator must consume
                // exactly what its writeToParcel wrote, or every later entry is misread.
                GboRentalAdditionalInformationData.CREATOR.createFromParcel(parcel)
            }
        )

        public override fun newArray(size: Int) = arrayOfNulls<GboRentalModifyAdditionalInfoRequest>(size)
    }
}
