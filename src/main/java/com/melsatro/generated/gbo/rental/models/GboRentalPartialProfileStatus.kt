/*
 * Records five optional flags for which parts of a partial profile are present (contact, login,
 * payment, protection preferences and security answers) and passes them through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel share one layout: for each field in declaration
 * order, either a marker int of 1 followed by 1 or 0, or a lone 0 for null. The reader consumes
 * ints strictly in that order, so any change to the field list has to be mirrored in both methods.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboRentalPartialProfileStatus(
    /* contact details present */
    val contactDetailsPresent: Boolean? = null,
    /* login credentials present */
    val loginCredentialsPresent: Boolean? = null,
    /* payment info details present */
    val paymentDetailsPresent: Boolean? = null,
    /* protection prefs present */
    val protectionPrefsPresent: Boolean? = null,
    /* security questions and answers present */
    val securityQuestAnswPresent: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Trace for (true, null, false, null, null): the ints written are 1,1 then 0 then 1,0 then 0
     * then 0, seven ints in all, and reading them back restores the same values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contactDetailsPresent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (contactDetailsPresent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (loginCredentialsPresent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (loginCredentialsPresent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (paymentDetailsPresent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (paymentDetailsPresent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (protectionPrefsPresent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (protectionPrefsPresent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (securityQuestAnswPresent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (securityQuestAnswPresent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GboRentalPartialProfileStatus> {
        override fun createFromParcel(parcel: Parcel): GboRentalPartialProfileStatus {
            // Each value is preceded by a presence flag
            return GboRentalPartialProfileStatus(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the caller to populate.
         */
        override fun newArray(size: Int): Array<GboRentalPartialProfileStatus?> {
            return arrayOfNulls(size)
        }
    }
}
