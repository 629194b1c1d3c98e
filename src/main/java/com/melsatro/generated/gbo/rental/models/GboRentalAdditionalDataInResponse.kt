/*
 * Holds optional flags, read-only restrictions, a redirect URL and a ticket number attached to a
 * rental response, and writes them to a Parcel and reads them back. Each nullable Boolean and the
 * nested redirect URL is encoded as a 1/0 presence int, and its value follows only when present.
 * The argument order of the constructor call in createFromParcel fixes the read order, so it must
 * match writeToParcel field for field. If one side is reordered, every later field is read from
 * the wrong position.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboRentalAdditionalDataInResponse constructor(
    val emailUnique: Boolean? = null,

    val expediteEligible: Boolean? = null,

    val readOnlyRestrictions: MutableList<String> = mutableListOf(),

    val redirectUrl: GboRentalRedirectUrl? = null,

    val subscriptionEligible: Boolean? = null,

    val ticketNumber: String? = null,

    val tnmDiscountApplied: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, emailUnique = false writes 1 then 0, while null writes only 0, so null and
        // false stay distinct.
        if (emailUnique != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (emailUnique) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (expediteEligible != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (expediteEligible) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Parcel's string-list and string writers handle null themselves, so this field and
        // ticketNumber need no presence int.
        parcel.writeStringList(readOnlyRestrictions)
        if (redirectUrl != null) {
            parcel.writeInt(1)
            redirectUrl.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (subscriptionEligible != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (subscriptionEligible) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(ticketNumber)
        if (tnmDiscountApplied != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (tnmDiscountApplied) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboRentalAdditionalDataInResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalAdditionalDataInResponse {
            return GboRentalAdditionalDataInResponse(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.createStringArrayList()!!,
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The nested fields are read from the parcel position right after the presence
                    // int, mirroring the writer.
                    GboRentalRedirectUrl.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<GboRentalAdditionalDataInResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalAdditionalDataInResponse> = Creator()
    }
}
