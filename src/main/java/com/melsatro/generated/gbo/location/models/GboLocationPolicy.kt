/*
 * Holds a location policy with optional text and flag fields and copies it through Android
 * Parcels. The writer and the Creator handle the six fields in the same order. The four Strings
 * rely on Parcel's own null handling, while the two Booleans each get a presence flag followed by
 * 1 or 0.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboLocationPolicy(
        val code: String? = null,
        val description: String? = null,
        val mandatory: Boolean? = null,
        val policyDescription: String? = null,
        val policyText: String? = null,
        val supportPolicyAvailable: Boolean? = null
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeString(description)
                // Without the flag a null value could not be told apart from false, because the
                // reader would find only one int either way.
                mandatory.let { if (it != null) { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } else parcel.writeInt(0) }
                parcel.writeString(policyDescription)
                parcel.writeString(policyText)
                // This is the last value written, and it matches the last argument read in
                // createFromParcel; the pairing holds only while both sides keep the same order.
                supportPolicyAvailable.let { if (it != null) { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } else parcel.writeInt(0) }
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<GboLocationPolicy> {
                // Nullable booleans are preceded by a presence flag (1 = present, 0 = null)
                override fun createFromParcel(parcel: Parcel) = GboLocationPolicy(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
                )

                override fun newArray(size: Int) = arrayOfNulls<GboLocationPolicy?>(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GboLocationPolicy> = GboLocationPolicy.Creator()
        }
}
