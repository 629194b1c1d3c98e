/*
 * Holds the details of a convention group message request and serializes them as a Parcelable.
 * writeToParcel emits the fields in declaration order, and createFromParcel rebuilds them by
 * reading in that same order, so the two must stay aligned.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileConventionGrpMsgMessageRequest(

    val contactInfo: com.melsatro.generated.gbo.profile.models.GboProfileContactInfo? = null,

    val durationUnits: String? = null,

    val length: Int? = null,

    val location: String? = null,

    val locationStateOrProvince: String? = null,

    val nameOfConvention: String? = null,

    val numberOfAttendees: Int? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence marker: 1 when set, 0 when absent
        val contactInfo = this.contactInfo
        if (contactInfo != null) {
            parcel.writeInt(1)
            contactInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Strings are written directly because writeString itself records null, so they need no
        // separate marker.
        parcel.writeString(durationUnits)
        // An Int cannot carry null on its own, so length = 3 writes 1 then 3, while null writes
        // only 0.
        val length = this.length
        if (length != null) {
            parcel.writeInt(1)
            parcel.writeInt(length)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(location)
        parcel.writeString(locationStateOrProvince)
        parcel.writeString(nameOfConvention)
        val numberOfAttendees = this.numberOfAttendees
        if (numberOfAttendees != null) {
            parcel.writeInt(1)
            parcel.writeInt(numberOfAttendees)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileConventionGrpMsgMessageRequest> {
        override fun createFromParcel(parcel: Parcel): GboProfileConventionGrpMsgMessageRequest {
            // Kotlin evaluates constructor arguments left to right, so these reads run in the
            // order the writes did; each inline marker check consumes one int and reads the value
            // only when the marker is nonzero.
            return GboProfileConventionGrpMsgMessageRequest(
                if (parcel.readInt() != 0)
                    com.melsatro.generated.gbo.profile.models.GboProfileContactInfo.CREATOR.createFromParcel(parcel) as GboProfileContactInfo
                else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<GboProfileConventionGrpMsgMessageRequest?> {
            return arrayOfNulls(size)
        }
    }
}
