/*
 * Holds one optional encrypted token string as a Parcelable. writeToParcel writes it with
 * writeString, which accepts null, and Creator.createFromParcel reads it back with readString, so
 * a null token comes back as null. newArray returns an array of nulls for CREATOR to use when
 * parcels build typed arrays.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * This provides the token to be decrypted
 * @property encryptedToken gets encryptedToken
 */
@Keep
data class GboRentalDecryptRequest(
    val encryptedToken: String? = null
) : Parcelable { 
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(encryptedToken)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalDecryptRequest> = Creator()
    }

    class Creator : Parcelable.Creator<GboRentalDecryptRequest> {
        override fun createFromParcel(parcel: Parcel): GboRentalDecryptRequest {
            return GboRentalDecryptRequest(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalDecryptRequest?> {
            return arrayOfNulls(size)
        }
    }
}
