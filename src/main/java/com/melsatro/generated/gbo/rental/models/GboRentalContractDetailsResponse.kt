/*
 * Carries a rental contract details response as a Parcelable: an optional additional-data object,
 * optional contract details and a list of messages. writeToParcel puts a 1 or 0 presence flag
 * before each nullable nested object, then the message count, then each message. CREATOR reads the
 * same sequence back, so the two methods must stay in the same order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalContractDetailsResponse (
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val contractDetails: GboRentalExtendedContractDetails? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList()
) : Parcelable {
    

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalContractDetailsResponse> {
            override fun createFromParcel(parcel: Parcel) = GboRentalContractDetailsResponse(
                if (parcel.readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) GboRentalExtendedContractDetails.CREATOR.createFromParcel(parcel) else null,
                mutableListOf<GBOEnrichedMessage>().apply {
                    // The count written first sets how many reads happen here. If readParcelable
                    // yields null, that entry is skipped, so three written messages with one null
                    // result rebuild as two.
                    repeat(parcel.readInt()) {
                        parcel.readParcelable<GBOEnrichedMessage>(
                            GboRentalContractDetailsResponse::class.java.getClassLoader())?.let {
                            add(
                                it
                            )
                        }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<GboRentalContractDetailsResponse>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        // The nested object is written with flags 0 and read back through its own CREATOR rather
        // than readParcelable, so no class name goes into the parcel and the reader must already
        // know the type.
        additionalData?.let {it ->
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        
        contractDetails?.let {it ->
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        
        parcel.writeInt(messages.size)
        messages.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    
}
