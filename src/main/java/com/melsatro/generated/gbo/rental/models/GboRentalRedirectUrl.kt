/*
 * Holds an optional mobile and web redirect URL as a Parcelable; createFromParcel reads the two
 * strings in the order writeToParcel wrote them, and writeString and readString carry null
 * through, so either field may be absent.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalRedirectUrl(
    val mobileRedirectUrl: String? = null,
    val webRedirectUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileRedirectUrl)
        parcel.writeString(webRedirectUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GboRentalRedirectUrl> {
        override fun createFromParcel(parcel: Parcel) = GboRentalRedirectUrl(
                mobileRedirectUrl = parcel.readString(),
                webRedirectUrl = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<GboRentalRedirectUrl?>(size)
    }
}
