/*
 * Writes the card submission key response into an Android Parcel and rebuilds it from one. Fields
 * go in a fixed order: optional additional data, the key string, the message list, then optional
 * payment context data. The parcel constructor must read exactly what writeToParcel writes, in
 * that same order. The companion CREATOR wraps that constructor for the platform.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

/**
 * Rental Card Submission Key Response Object
 */
@Keep
data class GboRentalCardSubmissionKeyResponse(
    val additionalData: GboRentalAdditionalDataInResponse?  = null,
    val cardSubmissionKey: String?  = null,
    val messages: List<GBOEnrichedMessage>  = arrayListOf(),
    val paymentContextData: GboRentalPaymentContextData?  = null
) : Parcelable {
    // Entries are read without a null check, as they were written by writeParcelable
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readInt().let { size -> ArrayList<GBOEnrichedMessage?>(size).apply { repeat(size) { add(parcel.readParcelable<GBOEnrichedMessage>(GboRentalCardSubmissionKeyResponse::class.java.classLoader)) } } } as List<GBOEnrichedMessage>,
        parcel.readInt().let { if (it != 0) parcelableCreator<GboRentalPaymentContextData>().createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An int marker comes before each optional nested object. A 1 means its fields follow and
        // a 0 means null with nothing after it, so the constructor reads this int first to decide
        // whether to call the creator.
        additionalData?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(cardSubmissionKey)
        // The count is written first so that the constructor can read it and loop that many times.
        // An empty list writes only 0.
        parcel.writeInt(messages.size)
        // Messages go through writeParcelable, which records each message's class, so the
        // constructor must read them back with readParcelable and this class's loader.
        messages.forEach { parcel.writeParcelable(it, flags) }
        // This is written last to match the constructor's final read. Changing the order here
        // without changing the constructor shifts every later read.
        paymentContextData?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalCardSubmissionKeyResponse> {
            override fun createFromParcel(parcel: Parcel): GboRentalCardSubmissionKeyResponse {
                return GboRentalCardSubmissionKeyResponse(parcel)
            }

            override fun newArray(size: Int): Array<GboRentalCardSubmissionKeyResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
