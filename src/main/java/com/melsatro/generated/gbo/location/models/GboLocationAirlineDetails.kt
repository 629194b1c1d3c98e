/*
 * Holds an airline code and description and converts them to and from an Android Parcel as two
 * strings in a fixed order.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * @param code an airline code
 * @param description an airline description
 */
@Keep
data class GboLocationAirlineDetails(

    /** an airline code  */
    val code: String? = null,

    /** an airline description  */
    val description: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationAirlineDetails> =
            object : Parcelable.Creator<GboLocationAirlineDetails> {
                // Reads code and then description, the same order writeToParcel writes them;
                // swapping either side would put each value in the other field, and a null written
                // by writeString comes back as null.
                override fun createFromParcel(source: Parcel): GboLocationAirlineDetails =
                    GboLocationAirlineDetails(
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<GboLocationAirlineDetails?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(description)
    }

}
