package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * response details
 * @param mobileRedirectUrl Mobile based redirection link.
 * @param webRedirectUrl Web based redirection link.
 */
@Keep
data class GboProfileRedirectUrl(
    /* Mobile based redirection link. */
    val mobileRedirectUrl: String? = null,
    /* Web based redirection link. */
    val webRedirectUrl: String? = null,
) : Parcelable {


    /**
     * Both strings are read in the order writeToParcel writes them, so swapping either side swaps
     * the two URLs. A null string comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileRedirectUrl)
        parcel.writeString(webRedirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileRedirectUrl> {
        override fun createFromParcel(parcel: Parcel): GboProfileRedirectUrl {
            return GboProfileRedirectUrl(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileRedirectUrl?> {
            return arrayOfNulls(size)
        }
    }


}
