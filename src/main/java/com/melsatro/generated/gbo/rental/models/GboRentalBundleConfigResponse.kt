/*
 * Carries a rental bundle configuration reply (optional extra data, bundle configs, messages) and
 * copies it through an Android Parcel. The parcel constructor reads fields in the same order
 * writeToParcel writes them, so the two must change together, and CREATOR hands that constructor
 * to the framework. The nullable object is preceded by a 1/0 presence int, and each list is
 * preceded by its element count.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalBundleConfigResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val bundleProfileLists: MutableList<GboRentalBundleConfig> = mutableListOf(),
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        additionalData = parcel.readInt().let { isNotNull ->
            if (isNotNull != 0)
                GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
            else null
        },
        bundleProfileLists = mutableListOf<GboRentalBundleConfig>().apply {
            // Reads the count written before the list, then that many configs: a count of 2 is
            // followed by two config bodies, and 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(GboRentalBundleConfig.CREATOR.createFromParcel(parcel))
            }
        },
        messages = mutableListOf<GBOEnrichedMessage>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(GboRentalBundleConfigResponse::class.java.classLoader)!!)
            }
        },
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(bundleProfileLists.size)
        for (items in bundleProfileLists) {
            items.writeToParcel(parcel, 0)
        }
        parcel.writeInt(messages.size)
        for (items in messages) {
            // Messages go through writeParcelable, which also stores the class name, so the reader
            // uses readParcelable with a class loader instead of a fixed CREATOR.
            parcel.writeParcelable(items, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GboRentalBundleConfigResponse> {
        override fun createFromParcel(parcel: Parcel) = GboRentalBundleConfigResponse(parcel)

        override fun newArray(size: Int): Array<GboRentalBundleConfigResponse?> = arrayOfNulls(size)
    }
}
