/*
 * Carries IATA details (contract number, name, number), optional extra data and a list of
 * GBOEnrichedMessage objects across a Parcel. writeToParcel and createFromParcel share one fixed
 * field order: flag and extra data, three strings, then a message count and the messages. Any
 * field added to one side must be added at the same position on the other.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalIataDetailsResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val contractNumber: String? = null,
    val iataName: String? = null,
    val iataNumber: String? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 or 0 flag marks whether the extra data follows, because its own writeToParcel cannot
        // write a null.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(contractNumber)
        parcel.writeString(iataName)
        parcel.writeString(iataNumber)
        parcel.writeInt(messages.size)
        // writeParcelable also records each message's class name, which is why the reader supplies
        // a class loader.
        messages.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboRentalIataDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalIataDetailsResponse {
            // Arguments follow the constructor order, which matches the write order.
            return GboRentalIataDetailsResponse(
                if(parcel.readInt()!=0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(
                    parcel
                ) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    val list = ArrayList<GBOEnrichedMessage>(size)
                    repeat(size) {
                        // A null result is not added, so the rebuilt list can hold fewer entries
                        // than the count read.
                        parcel.readParcelable<GBOEnrichedMessage>(GboRentalIataDetailsResponse::class.java.classLoader)?.let { list.add(it) }
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<GboRentalIataDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
