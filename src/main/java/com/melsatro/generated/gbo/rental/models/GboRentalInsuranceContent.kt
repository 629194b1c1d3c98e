/*
 * Holds the descriptive text of one rental insurance option and lets it travel through an Android
 * Parcel. writeToParcel writes the six strings in declaration order. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order, so adding or
 * reordering a field must change both sides together.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalInsuranceContent(
    val code: String? = null,
    val description: String? = null,
    val detailedDescription: String? = null,
    val lrdPolicyCode: String? = null,
    val name: String? = null,
    val protectionPurchaseMessage: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * No presence flags are needed here, because writeString records a null string and readString
     * returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        writeString(description)
        writeString(detailedDescription)
        writeString(lrdPolicyCode)
        writeString(name)
        writeString(protectionPurchaseMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GboRentalInsuranceContent> {
        override fun createFromParcel(parcel: Parcel): GboRentalInsuranceContent =
            GboRentalInsuranceContent(parcel)

        override fun newArray(size: Int): Array<GboRentalInsuranceContent?> =
            arrayOfNulls(size)
    }
}
