/*
 * Carries one optional session id through a Parcel, written by writeToParcel and read back by the
 * private constructor through CREATOR.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalRecordPaymentTransactionRequest(
    val sessionId: String? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        sessionId = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            // This is the only value written. A null session id survives because writeString and
            // readString carry null themselves, so the constructor has nothing else to read.
            writeString(sessionId)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalRecordPaymentTransactionRequest> {
            override fun createFromParcel(parcel: Parcel): GboRentalRecordPaymentTransactionRequest {
                return GboRentalRecordPaymentTransactionRequest(parcel)
            }

            override fun newArray(size: Int): Array<GboRentalRecordPaymentTransactionRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
