/*
 * Carries the additional infos and payment ids of a virtual aisle commit request across an Android
 * Parcel. The writer puts down the info count, each info's own parcel data and then the id list.
 * Creator.createFromParcel consumes them in exactly that sequence, so both sides must keep the
 * same field order and encoding.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketCommitVirtualAisleRequest
constructor(

    val additionalInfos: List<GboTicketAdditionalInfo> = arrayListOf(),
    val paymentIds: List<String> = arrayListOf(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Element count followed by each element's own parcel data, without null markers
        parcel.writeInt(additionalInfos.size)
        for (info in additionalInfos) {
            info.writeToParcel(parcel, 0)
        }
        parcel.writeStringList(paymentIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboTicketCommitVirtualAisleRequest> {
        override fun createFromParcel(parcel: Parcel): GboTicketCommitVirtualAisleRequest {
            var count = parcel.readInt()
            // A zero count leaves the list empty and skips the loop, while a negative count makes
            // the ArrayList constructor throw before any info is read.
            val additionalInfos = ArrayList<GboTicketAdditionalInfo>(count)
            while (count != 0) {
                additionalInfos.add(GboTicketAdditionalInfo.CREATOR.createFromParcel(parcel) as GboTicketAdditionalInfo)
                count--
            }
            // This fails with a NullPointerException only for a null string list, which
            // writeToParcel never writes because paymentIds is non-null.
            val paymentIds = parcel.createStringArrayList()!!
            return GboTicketCommitVirtualAisleRequest(additionalInfos, paymentIds)
        }

        override fun newArray(size: Int): Array<GboTicketCommitVirtualAisleRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketCommitVirtualAisleRequest> = Creator()
    }
}
