/*
 * Carries a wallet redirect response, made up of optional additional data and a message list, and
 * copies it through a Parcel. writeToParcel writes a presence flag, then the nested data through
 * that type's own writer, then the message count followed by each message. The private constructor
 * reads the same layout back in the same order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileCreateWalletRedirectResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList()
) : Parcelable {
    /**
     * The nested object is read inline with no class name before it, so its own read and write
     * layout must agree. A zero flag gives null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(
            parcel
        ) as GboProfileAdditionalDataInResponse else null,
        parcel.readInt().let { size ->
            ArrayList<GBOEnrichedMessage>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable(GboProfileCreateWalletRedirectResponse::class.java.classLoader)!!)
                }
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag; the nested data follows only when set
        if (additionalData != null) {
            parcel.writeInt(1)
            // The nested writer gets 0 as flags, while the messages receive the caller's flags.
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(messages.size)
        // writeParcelable writes each item's class name ahead of its data, and readParcelable uses
        // that name to choose the type.
        messages.forEach { parcel.writeParcelable(it, flags) }

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GboProfileCreateWalletRedirectResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileCreateWalletRedirectResponse {
            return GboProfileCreateWalletRedirectResponse(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileCreateWalletRedirectResponse?> {
            return arrayOfNulls(size)
        }
    }
}
