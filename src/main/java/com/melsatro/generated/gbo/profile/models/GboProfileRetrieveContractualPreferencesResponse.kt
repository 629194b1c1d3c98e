/*
 * Packs a contractual-preferences response so Android can pass it between components as a Parcel.
 * The response holds three optional nested parcelables and a list of messages. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: additionalData,
 * contractualPreferences, level, then messages. Each optional object is preceded by an int flag, 1
 * when present and 0 when null, and the list is preceded by its size.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileRetrieveContractualPreferencesResponse(val additionalData: GboProfileAdditionalDataInResponse?=null, val contractualPreferences: GboProfileExtendedContractualPreferences?=null, val level: GboProfileLevel?=null, val messages: List<GBOEnrichedMessage> = arrayListOf()):
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileRetrieveContractualPreferencesResponse> = Creator()
    }

    class Creator : Parcelable.Creator<GboProfileRetrieveContractualPreferencesResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileRetrieveContractualPreferencesResponse {
            // Reads the flag that writeToParcel wrote. Only a nonzero value means the nested
            // object's fields follow, so a null field uses up just that one int.
            val additionalData = if(parcel.readInt() != 0)
            GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
            else null
            val contractualPreferences = if(parcel.readInt() != 0)
            GboProfileExtendedContractualPreferences.CREATOR.createFromParcel(parcel)
            else null
            val level = if(parcel.readInt() != 0)
            GboProfileLevel.CREATOR.createFromParcel(parcel)
            else null
            val messages: MutableList<GBOEnrichedMessage> = mutableListOf()
            val dataSize = parcel.readInt()
            repeat(dataSize) {
                // Each element is read with this class's class loader. A null entry fails the !!
                // check and throws NullPointerException, which stops the whole read.
                val gBOEnrichedMessage:GBOEnrichedMessage = parcel.readParcelable(GboProfileRetrieveContractualPreferencesResponse::class.java.classLoader)!!
                messages.add(gBOEnrichedMessage)
            }
            return GboProfileRetrieveContractualPreferencesResponse(additionalData, contractualPreferences, level, messages)
        }

        override fun newArray(size: Int): Array<GboProfileRetrieveContractualPreferencesResponse?> {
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
        this.contractualPreferences?.let {
            dest.writeInt(1)
            it.writeToParcel(dest,0)
        } ?: dest.writeInt(0)
        this.level?.let {
            dest.writeInt(1)
            it.writeToParcel(dest,0)
        } ?: dest.writeInt(0)
        // The count goes first so the reader knows how many elements to loop over; an empty list
        // writes only 0.
        dest.writeInt(messages.size)
        messages.forEach { dest.writeParcelable(it, flags) }
    }
}
