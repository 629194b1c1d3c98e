/*
 * Holds one eligibility message as three optional strings and lets Android pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: code, contactPhoneNumber, message.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep

@Keep
data class GboRentalResEligibilityMessage(
    val code: String? = null,
    val contactPhoneNumber: String? = null,
    val message: String? = null,
) : Parcelable {
    /**
     * No presence marker is needed here, because Parcel.writeString records a null string itself
     * and readString returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.code)
        parcel.writeString(this.contactPhoneNumber)
        parcel.writeString(this.message)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Creator<GboRentalResEligibilityMessage> =
            object : Creator<GboRentalResEligibilityMessage> {
                override fun createFromParcel(parcel: Parcel) = GboRentalResEligibilityMessage(
                    code = parcel.readString(),
                    contactPhoneNumber = parcel.readString(),
                    message = parcel.readString(),
                )

                override fun newArray(size: Int) = arrayOfNulls<GboRentalResEligibilityMessage>(size)
            }
    }
}
