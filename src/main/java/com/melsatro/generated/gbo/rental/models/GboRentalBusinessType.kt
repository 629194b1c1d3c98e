/*
 * Carries a business type's code, description and image details and copies them through a Parcel
 * as two strings followed by the image, read back by the constructor in the same order
 * writeToParcel uses.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails

@Keep
data class GboRentalBusinessType(
    val code: String? = null,
    val description: String? = null,
    val imagePath: GBOImageDetails? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        code = parcel.readString(),
        description = parcel.readString(),
        imagePath = parcel.readParcelable(GboRentalBusinessType::class.java.classLoader)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        // writeParcelable records a null marker for a null image, so this field needs no separate
        // presence flag.
        parcel.writeParcelable(imagePath, flags)
    }

    companion object CREATOR : Parcelable.Creator<GboRentalBusinessType> {
        override fun createFromParcel(parcel: Parcel) = GboRentalBusinessType(parcel)

        override fun newArray(size: Int): Array<GboRentalBusinessType?> = arrayOfNulls(size)
    }
}
