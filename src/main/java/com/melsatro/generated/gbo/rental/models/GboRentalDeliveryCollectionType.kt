/*
 * Describes how a delivery or collection is handled, as a type flag plus a list of restricted site
 * details, and moves that through a Parcel. Through Gson's SerializedName, the enum maps to and
 * from the JSON strings STANDARD and RESTRICTED, while the parcel stores the constant's name. The
 * list is written as a count followed by each item's fields inline, and then the type follows
 * behind a 1/0 presence marker.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalDeliveryCollectionType(
    val restrictedSiteDetails: List<GboRentalRestrictedSiteDetails> = arrayListOf(),
    val type: Type? = null,
) : Parcelable {
    @Keep
    enum class Type {
        @SerializedName("STANDARD")
        STANDARD,
        @SerializedName("RESTRICTED")
        RESTRICTED
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            val restrictedSiteDetailsValue = restrictedSiteDetails
            writeInt(restrictedSiteDetailsValue.size)
            // Items carry no class name, so a count of 3 is read back as three back-to-back
            // blocks, each rebuilt through GboRentalRestrictedSiteDetails.CREATOR.
            restrictedSiteDetailsValue.forEach {
                it.writeToParcel(this, 0)
            }
            val typeValue = type

            if (typeValue != null) {
                writeInt(1)
                writeString(typeValue.name)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GboRentalDeliveryCollectionType> {
        override fun createFromParcel(parcel: Parcel): GboRentalDeliveryCollectionType {
            val closeResult = parcel.run {
                val restrictedSiteDetailsValue = mutableListOf<GboRentalRestrictedSiteDetails>().apply {
                    repeat(readInt()) {
                        // this@run is needed here because inside apply, this refers to the list
                        // being filled, not the Parcel.
                        add(GboRentalRestrictedSiteDetails.CREATOR.createFromParcel(this@run))
                    }
                }
                // valueOf throws IllegalArgumentException unless the stored name matches a
                // constant exactly.
                val typeValue = if (readInt() == 0) null else Type.valueOf(readString()!!)
                GboRentalDeliveryCollectionType(
                    restrictedSiteDetails = restrictedSiteDetailsValue,
                    type = typeValue
                )
            }
            return closeResult
        }

        override fun newArray(size: Int): Array<GboRentalDeliveryCollectionType?> {
            return arrayOfNulls(size)
        }
    }
}
