/*
 * Parcels a rental ticket-retrieval response made of optional additional data, a list of enriched
 * messages, a session id and optional ticket details. writeToParcel and CREATOR.createFromParcel
 * must handle these fields in the same order, with a 1/0 int flag before each nullable nested
 * object.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalRetrieveTicketResponse(val additionalData: GboRentalAdditionalDataInResponse? = null,
                                           val messages: List<GBOEnrichedMessage> = ArrayList(),
                                           val sessionId: String? = null,
                                           val ticketDetails: GboRentalTicketDetails? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Writes 1 followed by the nested fields, or only 0 when absent, and the reader checks
        // this flag before calling the nested CREATOR.
        if (additionalData != null) {
            parcel.writeInt(1)
            this.additionalData!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(this.messages!!.size)
        for (message in this.messages) {
            // Unlike the nested objects, messages go through writeParcelable, which also records
            // each message's class so readParcelable can rebuild it with the class loader given on
            // read.
            parcel.writeParcelable(message, i)
        }
        parcel.writeString(this.sessionId)
        if (this.ticketDetails != null) {
            parcel.writeInt(1)
            this.ticketDetails!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object {

        @JvmField

        val CREATOR: Parcelable.Creator<GboRentalRetrieveTicketResponse> = object : Parcelable.Creator<GboRentalRetrieveTicketResponse> {
            override fun createFromParcel(`in`: Parcel): GboRentalRetrieveTicketResponse {
                val additionalData = if (`in`.readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR!!.createFromParcel(`in`) else null as GboRentalAdditionalDataInResponse?

                val size = `in`.readInt()
                val messages = ArrayList<GBOEnrichedMessage>(size)
                var remaining = size
                // Loops exactly size times, and the !! throws if a stored message comes back null.
                while (remaining != 0) {
                    messages.add(`in`.readParcelable(GboRentalRetrieveTicketResponse::class.java.classLoader)!!)
                    --remaining
                }

                // readString returns null when null was written, so a missing session id survives
                // the round trip.
                val sessionId = `in`.readString()
                val ticketDetails = if (`in`.readInt() != 0) GboRentalTicketDetails.CREATOR!!.createFromParcel(`in`) else null as GboRentalTicketDetails?
                return GboRentalRetrieveTicketResponse(additionalData, messages, sessionId, ticketDetails)
            }

            override fun newArray(size: Int): Array<GboRentalRetrieveTicketResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
