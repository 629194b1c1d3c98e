/*
 * Holds the additional infos and payment ids of a checkout commit request and moves them through
 * an Android Parcel. writeToParcel writes a count, each info's own data, and then the string list.
 * Creator.createFromParcel reads the same fields in the same order, so a change to one side must
 * be made on the other too.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketCommitCheckoutRequest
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

    class Creator : Parcelable.Creator<GboTicketCommitCheckoutRequest> {
        override fun createFromParcel(parcel: Parcel): GboTicketCommitCheckoutRequest {
            var count = parcel.readInt()
            // The capacity comes straight from the parcel: a count of zero gives an empty list,
            // and a negative count makes this ArrayList constructor throw
            // IllegalArgumentException.
            val additionalInfos = ArrayList<GboTicketAdditionalInfo>(count)
            while (count != 0) {
                additionalInfos.add(GboTicketAdditionalInfo.CREATOR.createFromParcel(parcel) as GboTicketAdditionalInfo)
                count--
            }
            // The !! throws only if the list was written as null, but writeToParcel writes the
            // non-null paymentIds.
            val paymentIds = parcel.createStringArrayList()!!
            return GboTicketCommitCheckoutRequest(additionalInfos, paymentIds)
        }

        override fun newArray(size: Int): Array<GboTicketCommitCheckoutRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketCommitCheckoutRequest> = Creator()
    }
}
