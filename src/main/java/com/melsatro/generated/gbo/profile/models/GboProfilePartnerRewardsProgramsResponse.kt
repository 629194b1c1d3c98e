/*
 * Bundles the response's additional data with lists of enriched messages and partner rewards
 * programs, and copies the whole structure through an Android Parcel. The write and read sides
 * follow the same order: a presence flag and the additional data, then a count and the messages,
 * then a count and the programs. The two lists are encoded differently. Messages go through
 * writeParcelable with their class names, while programs are written as bare contents through
 * their own writeToParcel, so each read must use the matching method.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

/**
 * Response for Partner Rewards Program info
 *
 * @property additionalData GboProfileAdditionalDataInResponse
 * @property messages Enriched messages
 * @property partnerRewardsPrograms Partner Rewards programs
 */
@Keep
data class GboProfilePartnerRewardsProgramsResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf(),
    val partnerRewardsPrograms: MutableList<GboProfilePartnerRewardProgram> = mutableListOf(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (additionalData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written without a class name, so after seeing the 1 flag the reader calls
            // GboProfileAdditionalDataInResponse.CREATOR directly.
            additionalData.writeToParcel(parcel, 0)
        }
        // The count goes first so the reader knows how many entries follow; an empty list writes
        // only 0.
        parcel.writeInt(messages.size)
        for (i in messages) {
            parcel.writeParcelable(i, flags)
        }
        parcel.writeInt(partnerRewardsPrograms.size)
        // Example: two programs write 2, then each program's fields back to back, and the reader
        // runs createFromParcel twice.
        for (i in partnerRewardsPrograms) {
            i.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfilePartnerRewardsProgramsResponse> =
            object : Parcelable.Creator<GboProfilePartnerRewardsProgramsResponse> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): GboProfilePartnerRewardsProgramsResponse {
                    return GboProfilePartnerRewardsProgramsResponse(
                        if (0 != parcel.readInt()) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,
                        // Unparcelled null entries are kept as they are
                        mutableListOf<GBOEnrichedMessage?>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readParcelable(GboProfilePartnerRewardsProgramsResponse::class.java.classLoader))
                            }
                        } as MutableList<GBOEnrichedMessage>,
                        mutableListOf<GboProfilePartnerRewardProgram>().apply {
                            repeat(parcel.readInt()) {
                                add(GboProfilePartnerRewardProgram.CREATOR.createFromParcel(parcel))
                            }
                        },
                    )
                }

                override fun newArray(size: Int): Array<GboProfilePartnerRewardsProgramsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
