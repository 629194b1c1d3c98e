/*
 * Groups optional collection and optional delivery stop details for a request and flattens them
 * into a Parcel and back, collection first and delivery second. Each side is a
 * GboRentalDeliveryCollectionInfo, so a present entry writes a 1 marker followed by that object's
 * four fields inline. A null entry writes only 0.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalDeliveryCollectionRequest(
    val collection: GboRentalDeliveryCollectionInfo? = null,
    val delivery: GboRentalDeliveryCollectionInfo? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            val collectionValue = collection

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

    companion object CREATOR : Parcelable.Creator<GboRentalDeliveryCollectionRequest> {
        override fun createFromParcel(parcel: Parcel): GboRentalDeliveryCollectionRequest {
            val closeResult = parcel.run {
                // With only delivery set, the parcel holds 0, then 1 and the delivery fields, so
                // the first read yields a null collection and the second rebuilds delivery.
                val collectionValue = if (readInt() == 0) null else GboRentalDeliveryCollectionInfo.createFromParcel(this)
                val deliveryValue = if (readInt() == 0) null else GboRentalDeliveryCollectionInfo.createFromParcel(this)
                GboRentalDeliveryCollectionRequest(
                    collection = collectionValue,
                    delivery = deliveryValue
                )
            }
            return closeResult
        }

        override fun newArray(size: Int): Array<GboRentalDeliveryCollectionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
