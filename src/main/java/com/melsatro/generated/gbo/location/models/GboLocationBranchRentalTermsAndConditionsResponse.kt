/*
 * Carries a branch's rental terms and conditions text along with optional additional data and a
 * list of messages, and flattens all three into an Android Parcel. writeToParcel writes a presence
 * flag followed by the nested additional data, then the message count followed by each message,
 * then the terms string. createFromParcel reads that same sequence back and hands the nested
 * object to GboLocationAdditionalDataInResponse.CREATOR. Parcel reads go by position, so both
 * methods depend on this exact order.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

import java.util.ArrayList

/**
 * @param additionalData Contains any additional data returned in the response.
 * @param messages Contains any messages returned in the response.
 * @param rentalTermsAndConditions rental terms and conditions *
 */
@Keep
data class GboLocationBranchRentalTermsAndConditionsResponse(

    /** Contains any additional data returned in the response.  */
    val additionalData: GboLocationAdditionalDataInResponse? = null,

    /** Contains any messages returned in the response.  */
    val messages: List<GBOEnrichedMessage> = ArrayList(),

    /** rental terms and conditions  */
    val rentalTermsAndConditions: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationBranchRentalTermsAndConditionsResponse> =
            object : Parcelable.Creator<GboLocationBranchRentalTermsAndConditionsResponse> {
                override fun createFromParcel(source: Parcel): GboLocationBranchRentalTermsAndConditionsResponse =
                    GboLocationBranchRentalTermsAndConditionsResponse(
                        if (source.readInt() != 0) GboLocationAdditionalDataInResponse.CREATOR.createFromParcel(
                            source
                        ) else null,
                        ArrayList<GBOEnrichedMessage>().apply {
                            // The count written by writeToParcel says how many messages follow;
                            // for example, a count of 2 makes the loop read exactly two
                            // parcelables before the terms string.
                            val size = source.readInt()

                            for (i in 0 until size) {
                                // Each message is read with this class's class loader, which
                                // resolves the class name that writeParcelable stores ahead of
                                // each message's fields.
                                add(
                                    source.readParcelable<GBOEnrichedMessage>(
                                        GboLocationBranchRentalTermsAndConditionsResponse::class.java.classLoader
                                    )!!
                                )
                            }
                        },
                        source.readString()
                    )

                override fun newArray(size: Int): Array<GboLocationBranchRentalTermsAndConditionsResponse?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (additionalData != null) {
            dest.writeInt(1)
            additionalData.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The size is written first so the reader knows where the message list ends; an empty list
        // writes only 0.
        dest.writeInt(messages.size)
        for (messagesItem in messages) {
            dest.writeParcelable(messagesItem, flags)
        }
        dest.writeString(rentalTermsAndConditions)
    }

}
