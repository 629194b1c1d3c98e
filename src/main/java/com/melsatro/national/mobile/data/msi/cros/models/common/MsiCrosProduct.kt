/*
 * Holds one product with its rate and quantity limits, and moves it through Android Parcels.
 * writeToParcel writes the fields in declaration order, with booleans as 1/0 ints and a 1/0 flag
 * before the optional rate. Creator.createFromParcel reads them back in that same order to rebuild
 * the object, so the two lists must change together. CREATOR exposes the Creator as the static
 * field that Android looks up.
 */
package com.melsatro.national.mobile.data.msi.cros.models.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MsiCrosProduct(
    var id: String? = null,

    var type: String? = null,

    var code: String? = null,

    var name: String? = null,

    var shortDescription: String? = null,

    var detailedDescription: String? = null,

    var maximumQuantity: Int = 0,

    var state: String? = null,

    var quantity: Int = 0,

    var allowMultiple: Boolean = false,

    var rate: MsiCrosRate? = null,

    var quantityIncluded: Int = 0,

    var selectedReason: String? = null,

    var ticketDisclaimerText: String? = null,

    var included: Boolean = false

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(shortDescription)
        parcel.writeString(detailedDescription)
        parcel.writeInt(maximumQuantity)
        parcel.writeString(state)
        parcel.writeInt(quantity)
        // Booleans travel as ints: true is written as 1, and any nonzero int reads back as true.
        parcel.writeInt(if (allowMultiple) 1 else 0)
        // A 1 marker comes before the rate's own fields, and a 0 stands alone, so the reader knows
        // whether to parse a rate.
        if (rate != null) {
            parcel.writeInt(1)
            rate!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(quantityIncluded)
        parcel.writeString(selectedReason)
        parcel.writeString(ticketDisclaimerText)
        parcel.writeInt(if (included) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MsiCrosProduct> {
        /**
         * Reads must follow writeToParcel's order exactly, because a swapped string and int would
         * misalign every later field.
         */
        override fun createFromParcel(`in`: Parcel): MsiCrosProduct {
            return MsiCrosProduct(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readInt() != 0,
                if (`in`.readInt() != 0) MsiCrosRate.CREATOR.createFromParcel(`in`) as MsiCrosRate else null,
                `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MsiCrosProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MsiCrosProduct> = MsiCrosProduct.Creator()
    }

}
