/*
 * Holds an optional opt-in flag and program name, and converts them to and from an Android Parcel.
 * writeToParcel writes a presence int before each field. The Parcel constructor, reached through
 * CREATOR, reads the same ints in the same order, so any change to one side must be mirrored in
 * the other.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.generated.gbo.rental.models.GboRentalThirdPartyProgram

@Keep
data class GboProfileThirdPartyProgram(
        val optedIn: Boolean? = null,
        val programName: GboRentalThirdPartyProgram.ProgramName? = null
) : Parcelable {
        /**
         * Each field starts with a presence int, and a nonzero value means data follows. If the
         * name string read back is null, !! throws NullPointerException. An unknown enum name
         * makes valueOf throw IllegalArgumentException.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let {
                        GboRentalThirdPartyProgram
                                .ProgramName.valueOf(parcel.readString()!!)
                }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (optedIn != null) {
                        parcel.writeInt(1)
                        // The Boolean travels as an int; for example, optedIn = false with no
                        // program writes 1, 0, 0.
                        parcel.writeInt(if (optedIn) 1 else 0)
                } else {
                        parcel.writeInt(0)
                }
                if (programName != null) {
                        parcel.writeInt(1)
                        parcel.writeString(programName.name)
                } else {
                        parcel.writeInt(0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<GboProfileThirdPartyProgram> {
                override fun createFromParcel(parcel: Parcel): GboProfileThirdPartyProgram {
                        return GboProfileThirdPartyProgram(parcel)
                }

                override fun newArray(size: Int): Array<GboProfileThirdPartyProgram?> {
                        return arrayOfNulls(size)
                }
        }
}
