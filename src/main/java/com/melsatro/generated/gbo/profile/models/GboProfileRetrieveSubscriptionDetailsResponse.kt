/*
 * Packs a subscription-details response so Android can pass it between components as a Parcel.
 * Fields are written and read in one fixed order: additionalData, the four strings, messages,
 * specialOffers, then subscriberPreferencesUrl. createFromParcel must read exactly what
 * writeToParcel wrote. The nullable object and the nullable Boolean each carry a leading 1/0
 * presence flag, the strings rely on Parcel's own null handling, and messages are preceded by
 * their count.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileRetrieveSubscriptionDetailsResponse(val additionalData: GboProfileAdditionalDataInResponse?=null, val country: String?=null, val emailAddress: String?=null, val firstName: String?=null, val lastName: String?=null, val messages:  List<GBOEnrichedMessage> = arrayListOf(), val specialOffers: Boolean?=null, val subscriberPreferencesUrl: String?=null):
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileRetrieveSubscriptionDetailsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<GboProfileRetrieveSubscriptionDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileRetrieveSubscriptionDetailsResponse {
            val additionalData = if(parcel.readInt()!=0)
                GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
            else null
            // Strings need no flag here because Parcel.writeString records null itself, so
            // readString returns null for a field written as null.
            val country = parcel.readString()
            val emailAddress = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val messages: MutableList<GBOEnrichedMessage> = mutableListOf()
            val dataSize = parcel.readInt()
            repeat(dataSize) {
                // A null element fails the !! check and throws, since the list holds only non-null
                // messages.
                val gBOEnrichedMessage:GBOEnrichedMessage = parcel.readParcelable(GboProfileRetrieveSubscriptionDetailsResponse::class.java.classLoader)!!
                messages.add(gBOEnrichedMessage)
            }
            // The nullable Boolean uses two ints: a presence flag, then 1 or 0 for the value. For
            // example, specialOffers = false is written as 1, 0, and null is written as a single
            // 0.
            val specialOffers = if(parcel.readInt()!=0)
              parcel.readInt()!=0
            else null
            val subscriberPreferencesUrl = parcel.readString()

            return GboProfileRetrieveSubscriptionDetailsResponse(additionalData, country, emailAddress, firstName, lastName,messages,specialOffers,subscriberPreferencesUrl)
        }

        override fun newArray(size: Int): Array<GboProfileRetrieveSubscriptionDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.additionalData?.let {
            dest.writeInt(1)
            it.writeToParcel(dest,0)
        } ?: dest.writeInt(0)
        dest.writeString(this.country)
        dest.writeString(this.emailAddress)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        // The size goes first so that the reader's repeat loop reads exactly this many
        // parcelables.
        dest.writeInt(messages.size)
        messages.forEach { dest.writeParcelable(it, flags) }
        this.specialOffers?.let {
            dest.writeInt(1)
            dest.writeInt(if(it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(this.subscriberPreferencesUrl)
    }
}
