/*
 * Holds optional mobile and web redirect URLs and copies them through Android Parcels as two
 * Strings, with nulls handled by Parcel itself.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboLocationRedirectUrl(
        val mobileRedirectUrl: String? = null,
        val webRedirectUrl: String? = null
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(mobileRedirectUrl)
                parcel.writeString(webRedirectUrl)
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<GboLocationRedirectUrl> {
                /**
                 * The argument order must match writeToParcel, mobile first and then web, because
                 * a Parcel keeps no field names.
                 */
                override fun createFromParcel(parcel: Parcel) = GboLocationRedirectUrl(
                        parcel.readString(),
                        parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<GboLocationRedirectUrl?>(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GboLocationRedirectUrl> = GboLocationRedirectUrl.Creator()
        }
}
