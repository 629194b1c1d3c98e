/*
 * Moves a country lookup result between Android parcels. The result holds optional extra data, an
 * optional map of countries keyed by string, and a list of enriched messages. writeToParcel writes
 * the three fields in declaration order, and the private constructor, reached through CREATOR,
 * reads them back in the same order. Any change to one side must be matched on the other.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import kotlinx.parcelize.parcelableCreator

@Keep
data class GboLocationLocationCountryResponse (
    val additionalData : GboLocationAdditionalDataInResponse? = null ,
    val countries : MutableMap<String,GboLocationCountry>? = null ,
    val messages : MutableList<GBOEnrichedMessage> = mutableListOf()
): Parcelable{
	// Nullable fields are preceded by a presence flag; collections by their size.
	private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) GboLocationAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboLocationAdditionalDataInResponse else null,
        if (parcel.readInt() != 0) {
            var size = parcel.readInt()
            // LinkedHashMap keeps entries in the order the writer iterated them. For two countries
            // the parcel holds 1, 2, then key, country, key, country.
            val map = LinkedHashMap<String, GboLocationCountry>(size)
            while (size != 0) {
                map[parcel.readString()!!] = parcelableCreator<GboLocationCountry>().createFromParcel(parcel) as GboLocationCountry
                size--
            }
            map
        } else null,
        kotlin.run {
            var size = parcel.readInt()
            val list = ArrayList<GBOEnrichedMessage>(size)
            while (size != 0) {
                // Messages were written with writeParcelable, so they are read with readParcelable
                // and a class loader that can resolve their class. The !! throws if a null entry
                // comes back.
                list.add(parcel.readParcelable<GBOEnrichedMessage>(GboLocationLocationCountryResponse::class.java.classLoader)!!)
                size--
            }
            list
        })

     override fun describeContents(): Int {
        return 0
    }
     override fun writeToParcel(dest: Parcel, flags: Int) {
            if (additionalData != null) {
                dest.writeInt(1)
                additionalData.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            // An empty map still writes 1 and a size of 0, so it reads back as an empty map rather
            // than null.
            if (countries != null) {
                dest.writeInt(1)
                dest.writeInt(countries.size)
                for ((key, value) in countries) {
                    dest.writeString(key)
                    value.writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
            // The message list has no presence flag because the property is never null. An empty
            // list writes just 0.
            dest.writeInt(messages.size)
            for (message in messages) {
                dest.writeParcelable(message, flags)
            }
        }


	companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationLocationCountryResponse> = object : Parcelable.Creator<GboLocationLocationCountryResponse> {
            override fun createFromParcel(source: Parcel): GboLocationLocationCountryResponse = GboLocationLocationCountryResponse(source)
            override fun newArray(size: Int): Array<GboLocationLocationCountryResponse?> = arrayOfNulls(size)
        }        
}
}
