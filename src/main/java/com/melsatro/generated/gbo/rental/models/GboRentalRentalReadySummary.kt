/*
 * Holds the current and previous ready status, each COUNTER or READY, together with a ready-time
 * string, and copies them to and from a Parcel. Each status travels as its constant name behind a
 * 1/0 presence int. createFromParcel turns a name back into a constant with valueOf, so the
 * written names must match existing constants.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalRentalReadySummary(
    val previousRentalReadyStatus: PreviousRentalReadyStatus? = null,
    val rentalReadyStatus: RentalReadyStatus? = null,
    val rentalReadyTime: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (previousRentalReadyStatus != null) {
            writeInt(1)
            // Writing the name instead of the ordinal means that reordering the constants leaves
            // parceled data unaffected.
            writeString(previousRentalReadyStatus.name)
        } else {
            writeInt(0)
        }
        if (rentalReadyStatus != null) {
            writeInt(1)
            writeString(rentalReadyStatus.name)
        } else {
            writeInt(0)
        }
        writeString(rentalReadyTime)
    }

    companion object CREATOR : Parcelable.Creator<GboRentalRentalReadySummary> {
        override fun createFromParcel(parcel: Parcel): GboRentalRentalReadySummary = parcel.run {
            GboRentalRentalReadySummary(
                if (readInt() != 0) PreviousRentalReadyStatus.valueOf(readString()!!) else null,
                if (readInt() != 0) RentalReadyStatus.valueOf(readString()!!) else null,
                readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalRentalReadySummary?> = arrayOfNulls(size)
    }

    @Keep
    enum class PreviousRentalReadyStatus {
        /**
         * Gson maps the JSON text COUNTER to this constant and writes it back as COUNTER.
         */
        @SerializedName("COUNTER")
        COUNTER,

        @SerializedName("READY")
        READY
    }

    @Keep
    enum class RentalReadyStatus {
        @SerializedName("COUNTER")
        COUNTER,

        @SerializedName("READY")
        READY
    }
}
