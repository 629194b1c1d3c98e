/*
 * Holds six optional yes/no flags saying which kinds of individual details were supplied, and
 * moves them across an Android Parcel. writeToParcel emits the fields in constructor order, each
 * as a marker int followed by the value int. CREATOR reads them back in the same order, so both
 * methods must change together whenever a field is added, removed or reordered. A null flag takes
 * one int on the wire and a set flag takes two.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Every field defaults to null, and the parcel encoding keeps null distinct from false across a
 * round trip.
 */
@Keep
data class GboRentalOCIIndividualStatus(
    /* Address info details are provided/not provided */
    val addressDetailsPresent: Boolean? = null,
    /* Contact details are provided/not provided */
    val contactDetailsPresent: Boolean? = null,
    /* Date of birth details are provided/not provided */
    val dobDetailsPresent: Boolean? = null,
    /* Driver's license details are provided/not provided */
    val driverlicenseDetailsPresent: Boolean? = null,
    /* Full name details are provided/not provided */
    val fullNameDetailsPresent: Boolean? = null,
    /* Login credentials are provided/not provided */
    val loginCredentialsPresent: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Example: addressDetailsPresent = false writes 1 then 0, while null writes a lone 0, which
     * tells the reader not to consume a second int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (addressDetailsPresent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (addressDetailsPresent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (contactDetailsPresent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (contactDetailsPresent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (dobDetailsPresent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (dobDetailsPresent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (driverlicenseDetailsPresent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (driverlicenseDetailsPresent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (fullNameDetailsPresent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (fullNameDetailsPresent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (loginCredentialsPresent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (loginCredentialsPresent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * The object is named CREATOR so the Android framework can find it, and createFromParcel
     * relies on Kotlin evaluating constructor arguments left to right, so each readInt pair lines
     * up with the field written in the same position.
     */
    companion object CREATOR : Parcelable.Creator<GboRentalOCIIndividualStatus> {
        override fun createFromParcel(parcel: Parcel): GboRentalOCIIndividualStatus {
            // Each value is preceded by a presence flag
            return GboRentalOCIIndividualStatus(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<GboRentalOCIIndividualStatus?> {
            return arrayOfNulls(size)
        }
    }
}
