/*
 * Describes one car class: its code, an optional truck-URL flag and an availability status,
 * written to a parcel field by field. The Gson name of each status matches its constant name, and
 * the parcel also stores the status by name, so renaming a constant changes both formats.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalCarClassAvailabilityDetails (
    val code: String? = null,
    val showTruckUrl: Boolean? = null,
    val status: Status? = null
) : Parcelable {
    @Keep
    enum class Status {
        @SerializedName("AVAILABLE")
        AVAILABLE,
        @SerializedName("UNAVAILABLE")
        UNAVAILABLE,
        @SerializedName("ON_REQUEST")
        ON_REQUEST,
        @SerializedName("NOT_OFFERED")
        NOT_OFFERED,
        @SerializedName("VERIFY")
        VERIFY
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalCarClassAvailabilityDetails> = object : Parcelable.Creator<GboRentalCarClassAvailabilityDetails> {
            override fun createFromParcel(parcel: Parcel) = GboRentalCarClassAvailabilityDetails(
                code = parcel.readString(),
                showTruckUrl = if (parcel.readInt()!=0) parcel.readInt()!=0 else null,
                status = if (parcel.readInt()!=0) GboRentalCarClassAvailabilityDetails.Status.valueOf(parcel.readString()!!) else null
            )
            override fun newArray(size: Int): Array<GboRentalCarClassAvailabilityDetails?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(if (showTruckUrl!=null) 1 else 0)
        if (showTruckUrl!=null) parcel.writeInt(if (showTruckUrl) 1 else 0)
        parcel.writeInt(if (status!=null) 1 else 0)
        if (status!=null) parcel.writeString(status.name)
    }
}
