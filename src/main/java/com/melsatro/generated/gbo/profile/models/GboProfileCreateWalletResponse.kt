/*
 * Carries a wallet creation response, made up of optional additional data, a message list and
 * optional submission context data, and copies it through a Parcel. writeToParcel writes a flag
 * and the nested additional data, then the message count and messages, then a second flag and the
 * nested context data. The private constructor reads these back in that order, handing each nested
 * block to its type's CREATOR.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileCreateWalletResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val submissionContextData: GboProfileSubmissionContextData? = null
) : Parcelable {
    /**
     * Each nested object is read inline after a nonzero flag, with no class name in front. The
     * list uses the written count, so a count of 0 gives an empty list.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboProfileAdditionalDataInResponse else null,
        parcel.readInt().let { size ->
            ArrayList<GBOEnrichedMessage>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable(GboProfileCreateWalletResponse::class.java.classLoader)!!)
                }
            }
        },
        if (parcel.readInt() != 0) GboProfileSubmissionContextData.CREATOR.createFromParcel(parcel) as GboProfileSubmissionContextData else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flags; the nested data follows only when set
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(messages.size)
        messages.forEach { parcel.writeParcelable(it, flags) }
        // As with additionalData, flag 1 comes before the nested fields and flag 0 stands alone,
        // so the reader knows whether to call the nested CREATOR.
        if (submissionContextData != null) {
            parcel.writeInt(1)
            submissionContextData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }


    override fun describeContents(): Int = 0

    /**
     * Required by Parcelable; newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GboProfileCreateWalletResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileCreateWalletResponse {
            return GboProfileCreateWalletResponse(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileCreateWalletResponse?> {
            return arrayOfNulls(size)
        }
    }

}
