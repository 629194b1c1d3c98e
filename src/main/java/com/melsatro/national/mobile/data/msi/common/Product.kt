/*
 * Holds one product's details and converts them to and from an Android Parcel so the object can be
 * passed between components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Any field that is added, removed
 * or reordered must be changed in both places together. Booleans travel as ints, and the nullable
 * rate is guarded by a presence flag.
 */
package com.melsatro.national.mobile.data.msi.common

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

@Keep
data class Product(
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
    var rate: Rate? = null,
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
        // true is written as 1 and false as 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (allowMultiple) 1 else 0)
        if (rate != null) {
            parcel.writeInt(1)
            // The !! is needed because rate is a mutable property, so Kotlin cannot smart-cast it
            // after the null check; the rate's own fields follow inline.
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

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                // a leading flag tells whether a rate follows
                parcel.readInt().let { if (it != 0) Rate.CREATOR.createFromParcel(parcel) else null },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

}
