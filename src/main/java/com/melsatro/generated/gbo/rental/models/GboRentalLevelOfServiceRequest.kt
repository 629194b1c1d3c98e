/*
 * Carries one optional acceptance flag for a level-of-service request through an Android Parcel.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalLevelOfServiceRequest(
    val meetAndGreetAccepted: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Three states fit in one or two ints: null writes [0], true writes [1,1] and false
            // writes [1,0]. createFromParcel reads the second int only when the first is non-zero.
            when (meetAndGreetAccepted) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (meetAndGreetAccepted) 1 else 0)
                }
            }
        }
    }

    companion object {
        @Suppress("DEPRECATION", "RedundantSuppression",)
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalLevelOfServiceRequest> {

            // Any field added later must be read here at the same position it is written above.
            override fun createFromParcel(parcel: Parcel): GboRentalLevelOfServiceRequest {
                with(parcel) {
                    return GboRentalLevelOfServiceRequest(
                        meetAndGreetAccepted = if (readInt() != 0) readInt() != 0 else null,
                    )
                }
            }

            override fun newArray(size: Int): Array<GboRentalLevelOfServiceRequest?> = arrayOfNulls(size)
        }
    }
}
