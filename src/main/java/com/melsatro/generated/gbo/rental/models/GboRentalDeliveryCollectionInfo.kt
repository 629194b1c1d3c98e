/*
 * Carries the details for one delivery or collection stop through a Parcel: an optional address,
 * free-text comments, an optional phone and an optional restricted site id. Fields are written and
 * read in declaration order. The two nested objects use a 1/0 presence marker, while the two
 * strings are written directly because a Parcel string can itself encode null.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalDeliveryCollectionInfo(
    val address: GboRentalAddress? = null,
    val comments: String? = null,
    val phone: GboRentalPhone? = null,
    val restrictedSiteId: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            val addressValue = address

            if (addressValue != null) {
                writeInt(1)
                addressValue.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // Strings need no marker; writeString and readString carry a null comment as null.
            writeString(comments)
            val phoneValue = phone

            if (phoneValue != null) {
                writeInt(1)
                phoneValue.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            writeString(restrictedSiteId)
        }
    }

    companion object CREATOR : Parcelable.Creator<GboRentalDeliveryCollectionInfo> {
        override fun createFromParcel(parcel: Parcel): GboRentalDeliveryCollectionInfo {
            val closeResult = parcel.run {
                // The reads must follow the write order exactly: marker, address, comments,
                // marker, phone, then site id. Swapping any two would shift every later read.
                val addressValue = if (readInt() == 0) null else GboRentalAddress.createFromParcel(this)
                val commentsValue = readString()
                val phoneValue = if (readInt() == 0) null else GboRentalPhone.createFromParcel(this)
                val restrictedSiteIdValue = readString()
                GboRentalDeliveryCollectionInfo(
                    address = addressValue,
                    comments = commentsValue,
                    phone = phoneValue,
                    restrictedSiteId = restrictedSiteIdValue
                )
            }
            return closeResult
        }

        override fun newArray(size: Int): Array<GboRentalDeliveryCollectionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
