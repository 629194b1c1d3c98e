/*
 * Wraps an optional redirect URL so a response's extra data can pass through an Android Parcel.
 * writeToParcel writes a presence flag, 1 or 0, and then the nested object's own fields when it is
 * present. The CREATOR reads that flag back and calls GboLocationRedirectUrl.CREATOR only when the
 * flag is nonzero, so both sides must keep the flag-then-body order.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * @param redirectUrl The redirect URL.
 */
@Keep
data class GboLocationAdditionalDataInResponse(

    /** The redirect URL.  */
    val redirectUrl: GboLocationRedirectUrl? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationAdditionalDataInResponse> =
            object : Parcelable.Creator<GboLocationAdditionalDataInResponse> {
                // Any nonzero flag counts as present, which matches the 1 that writeToParcel
                // writes.
                override fun createFromParcel(source: Parcel): GboLocationAdditionalDataInResponse =
                    GboLocationAdditionalDataInResponse(
                        if (source.readInt() != 0) GboLocationRedirectUrl.CREATOR.createFromParcel(
                            source
                        ) else null
                    )

                override fun newArray(size: Int): Array<GboLocationAdditionalDataInResponse?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (redirectUrl != null) {
            dest.writeInt(1)
            redirectUrl.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

}
