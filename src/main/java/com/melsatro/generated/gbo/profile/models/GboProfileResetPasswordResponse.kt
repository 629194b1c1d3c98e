/*
 * Moves a reset-password response through a Parcel. Any additional data sits behind a 1/0 flag,
 * followed by a message count with each message, and the status string comes last. writeToParcel
 * and the private constructor must keep this exact order, because the Parcel stores no field
 * names.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

/**
 * response details.
 * @param status Indicates the status of the response
 */
@Keep
data class GboProfileResetPasswordResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = arrayListOf(),
    /* Indicates the status of the response */
    val status: String? = null,
) : Parcelable {


    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) {
                GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
            } else null
        },
        arrayListOf<GBOEnrichedMessage>().apply {
            // Messages are written with writeParcelable, which stores each class name. They are
            // read back with readParcelable and this class's loader, and a null result is skipped
            // rather than added.
            repeat(parcel.readInt()) {
                (parcel.readParcelable<GBOEnrichedMessage>(GboProfileResetPasswordResponse::class.java.classLoader)
                    ?: return@repeat)?.let { add(it) }
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        additionalData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(messages.size)
        messages.forEach {
            parcel.writeParcelable(it, flags)
        }
        // Status comes last and is read by the final readString, so a null status reads back as
        // null.
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileResetPasswordResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileResetPasswordResponse {
            return GboProfileResetPasswordResponse(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileResetPasswordResponse?> {
            return arrayOfNulls(size)
        }
    }


}
