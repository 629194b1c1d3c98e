/*
 * Describes one tier upgrade by code, name, and remaining and total rental counts and days, and
 * round-trips it through an Android Parcel. The two strings are written directly, since Parcel
 * strings may be null. Each of the four Int fields gets a presence int, followed by the value only
 * when one exists. The Parcel constructor, called from CREATOR, must read in the same order as
 * writeToParcel, because GboProfileTierInformation packs several of these back to back.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileTierUpgradeInfo(
        val code: String? = null,
        val name: String? = null,
        val remainingRentalCount: Int? = null,
        val remainingRentalDays: Int? = null,
        val totalDaysNeeded: Int? = null,
        val totalRentalsNeeded: Int? = null
) : Parcelable {
        /**
         * A string comes back null when null was written. Each Int reads a flag and then a value
         * only if the flag is nonzero.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeString(name)
                // For example, remainingRentalCount = 2 with the other Ints null writes 1, 2, then
                // 0, 0, 0 after the two strings.
                if (remainingRentalCount != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(remainingRentalCount)
                } else {
                        parcel.writeInt(0)
                }
                if (remainingRentalDays != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(remainingRentalDays)
                } else {
                        parcel.writeInt(0)
                }
                if (totalDaysNeeded != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(totalDaysNeeded)
                } else {
                        parcel.writeInt(0)
                }
                if (totalRentalsNeeded != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(totalRentalsNeeded)
                } else {
                        parcel.writeInt(0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<GboProfileTierUpgradeInfo> {
                override fun createFromParcel(parcel: Parcel): GboProfileTierUpgradeInfo {
                        return GboProfileTierUpgradeInfo(parcel)
                }

                override fun newArray(size: Int): Array<GboProfileTierUpgradeInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
