/*
 * Carries the filters of a trips summary request and parcels them: driver license, last name,
 * membership number and a from/to date range. The strings go through writeString. The two Calendar
 * values go through Java serialization with writeSerializable. The creator reads them in the same
 * interleaved order and casts each serialized value back to Calendar?.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class GboRentalTripsSummaryRequest(
    val driverLicense: String? = null,
    val fromDate: Calendar? = null,
    val lastName: String? = null,
    val membershipNumber: String? = null,
    val toDate: Calendar? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverLicense)
        // Calendar is Serializable, so it is stored in serialized form. A null date is written as
        // null.
        parcel.writeSerializable(fromDate)
        parcel.writeString(lastName)
        parcel.writeString(membershipNumber)
        parcel.writeSerializable(toDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalTripsSummaryRequest> = object : Parcelable.Creator<GboRentalTripsSummaryRequest> {
            override fun createFromParcel(parcel: Parcel): GboRentalTripsSummaryRequest {
                return GboRentalTripsSummaryRequest(
                    parcel.readString(),
                    parcel.readSerializable() as Calendar?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Calendar?
                )
            }

            override fun newArray(size: Int): Array<GboRentalTripsSummaryRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
