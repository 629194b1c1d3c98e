/*
 * Pairs an optional collection setting with an optional delivery setting and flattens them into a
 * Parcel and back. Each field is written as an int marker, 1 for present and 0 for null, followed
 * by the nested object's own fields when present. createFromParcel reads collection and then
 * delivery, in the same order they were written.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalDeliveryCollectionDetails(
    val collection: GboRentalDeliveryCollectionType? = null,
    val delivery: GboRentalDeliveryCollectionType? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            val collectionValue = collection

            // No class name is written, so the reader must call the same type's createFromParcel
            // directly; the marker tells it whether those bytes exist.
            if (collectionValue != null) {
                writeInt(1)
                collectionValue.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            val deliveryValue = delivery

            if (deliveryValue != null) {
                writeInt(1)
                deliveryValue.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GboRentalDeliveryCollectionDetails> {
        override fun createFromParcel(parcel: Parcel): GboRentalDeliveryCollectionDetails {
            val closeResult = parcel.run {
                // Only 0 is tested, so any nonzero marker is read as present.
                val collectionValue = if (readInt() == 0) null else GboRentalDeliveryCollectionType.createFromParcel(this)
                val deliveryValue = if (readInt() == 0) null else GboRentalDeliveryCollectionType.createFromParcel(this)
                GboRentalDeliveryCollectionDetails(
                    collection = collectionValue,
                    delivery = deliveryValue
                )
            }
            return closeResult
        }

        override fun newArray(size: Int): Array<GboRentalDeliveryCollectionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
