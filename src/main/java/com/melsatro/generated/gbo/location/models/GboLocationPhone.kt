/*
 * Holds one optional phone entry of a location and copies it through Android Parcels.
 * writeToParcel and Creator.createFromParcel handle the five fields in the same fixed order, so
 * adding, removing or reordering a field means changing both together. Strings go straight through
 * writeString. The nullable Boolean, enum and Int each get an int flag first, 1 for present and 0
 * for null. Enum constants travel by name, and Gson uses the same names through SerializedName
 * when it reads JSON.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GboLocationPhone(
        val defaultIndicator: Boolean? = null,
        val extension: String? = null,
        val phoneNumber: String? = null,
        val phoneType: PhoneType? = null,
        val priority: Int? = null
) : Parcelable {
        @Keep
        enum class PhoneType {
                @SerializedName("HOME")HOME,
                @SerializedName("WORK")WORK,
                @SerializedName("OTHER")OTHER,
                @SerializedName("MOBILE")MOBILE,
                @SerializedName("FAX")FAX,
                @SerializedName("CONTACT_US")CONTACT_US,
                @SerializedName("EPLUS")EPLUS,
                @SerializedName("ROADSIDE_ASSISTANCE")ROADSIDE_ASSISTANCE,
                @SerializedName("DISABILITES")DISABILITES,
                @SerializedName("DNR")DNR,
                @SerializedName("OFFICE")OFFICE
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A Boolean takes two ints after its flag, so false is written as 1 then 0, while
                // null is a single 0.
                defaultIndicator.let { if (it != null) { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } else parcel.writeInt(0) }
                parcel.writeString(extension)
                parcel.writeString(phoneNumber)
                // On read, valueOf throws IllegalArgumentException if the stored name matches no
                // constant, so renaming a constant breaks parcels written under the old name.
                phoneType.let { if (it != null) { parcel.writeInt(1); parcel.writeString(it.name) } else parcel.writeInt(0) }
                priority.let { if (it != null) { parcel.writeInt(1); parcel.writeInt(it) } else parcel.writeInt(0) }
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<GboLocationPhone> {
                // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
                override fun createFromParcel(parcel: Parcel) = GboLocationPhone(
                        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().let { if (it != 0) parcel.readString().let { PhoneType.valueOf(it!!) } else null },
                        parcel.readInt().let { if (it != 0) parcel.readInt() else null }
                )

                override fun newArray(size: Int) = arrayOfNulls<GboLocationPhone?>(size)
        }

        companion object {
                /**
                 * JvmField makes CREATOR a real static field, which Android's Parcelable machinery
                 * finds by reflection to rebuild instances.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<GboLocationPhone> = GboLocationPhone.Creator()
        }
}
