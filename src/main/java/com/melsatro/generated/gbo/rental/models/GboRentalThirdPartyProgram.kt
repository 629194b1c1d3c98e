/*
 * Stores an optional opt-in flag and an optional program name, and writes them to a Parcel as two
 * flag-prefixed values that the Creator reads back in the same order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalThirdPartyProgram(
    val optedIn: Boolean? = null,
    val programName: ProgramName? = null
) : Parcelable {
    class Creator : Parcelable.Creator<GboRentalThirdPartyProgram> {
        override fun createFromParcel(parcel: Parcel) = GboRentalThirdPartyProgram(
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            ,
            if (parcel.readInt() != 0) ProgramName.valueOf(parcel.readString()!!) else null
        )

        override fun newArray(size: Int) = arrayOfNulls<GboRentalThirdPartyProgram?>(size)
    }


    @Keep
    enum class ProgramName {
        /**
         * Gson maps this JSON string to the constant.
         */
        @SerializedName("CONCUR")
        CONCUR,





    }



    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (optedIn != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (optedIn) 1 else 0)
        }
        else {
            parcel.writeInt(0)
        }
        if (programName != null) {
            parcel.writeInt(1)
            parcel.writeString(programName.name)
        }
        else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
