package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

/**
 *  Data in Response for Co-Location Search by Id
 *
 * @property additionalData additional data present in response
 * @property airportCode Airport location code (e.g. “DEN” for Denver Airport)
 * @property colocations List of co-located companies located at provided airport location
 * @property messages Any messages from co-location search
 *
 */
@Keep
data class GboLocationCoLocationSearchByIdResponse(
    /**
     * additional data present in response
     */
    val additionalData: GboLocationAdditionalDataInResponse? = null,
    /**
     * Airport location code (e.g. “DEN” for Denver Airport)
     */
    val airportCode: String? = null,
    /**
     * List of co-located companies located at provided airport location
     */
    val colocations: List<GboLocationLocationLite> = arrayListOf(),
    /**
     * Any messages from co-location search
     */
    val messages: List<GBOEnrichedMessage> = arrayListOf(),
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1/0 flag comes before additionalData so the reader knows whether a body follows. The
        // body is written without a class name.
        if (additionalData != null) {
            dest.writeInt(1)
            additionalData.writeToParcel(dest, 0)
        } else dest.writeInt(0)
        dest.writeString(airportCode)
        // Each list is written as a count followed by its entries. For example, two colocations
        // give the int 2 and then two bodies.
        dest.writeInt(colocations.count())
        colocations.forEach {
            // Entries are written with flags 0 and no class name, so the reader must call
            // GboLocationLocationLite.CREATOR directly.
            it.writeToParcel(dest, 0)
        }
        dest.writeInt(messages.count())
        messages.forEach {
            // writeParcelable stores a class name or null marker per entry, so messages must be
            // read back with readParcelable.
            dest.writeParcelable(it, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboLocationCoLocationSearchByIdResponse> {
            override fun createFromParcel(parcel: Parcel): GboLocationCoLocationSearchByIdResponse {
                val additionalData = if (parcel.readInt() != 0)
                    GboLocationAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboLocationAdditionalDataInResponse
                else null
                val airportCode = parcel.readString()
                val colocationCount = parcel.readInt()
                val colocations = ArrayList<GboLocationLocationLite>(colocationCount).apply {
                    repeat(colocationCount) {
                        add(GboLocationLocationLite.CREATOR.createFromParcel(parcel) as GboLocationLocationLite)
                    }
                }
                val messageCount = parcel.readInt()
                // Entries are read as written, including null ones
                val messages = ArrayList<GBOEnrichedMessage?>(messageCount).apply {
                    repeat(messageCount) {
                        add(parcel.readParcelable(GboLocationCoLocationSearchByIdResponse::class.java.classLoader))
                    }
                }
                // The cast only drops the nullable element type. Any null entries stay in the
                // list.
                @Suppress("UNCHECKED_CAST")
                return GboLocationCoLocationSearchByIdResponse(
                    additionalData,
                    airportCode,
                    colocations,
                    messages as List<GBOEnrichedMessage>
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GboLocationCoLocationSearchByIdResponse>(size)
        }
    }
}
