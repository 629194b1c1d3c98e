/*
 * Holds rental-count and rental-day thresholds plus a list of tier upgrades, and serializes them
 * to an Android Parcel. writeToParcel writes four nullable ints, each behind a presence flag, then
 * the list size and each entry through GboProfileTierUpgradeInfo's own writeToParcel. The Parcel
 * constructor reads in that exact order and rebuilds entries with that class's CREATOR. Entries
 * sit back to back with no separator, so any field change here or in GboProfileTierUpgradeInfo
 * must be made on both sides at once.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileTierInformation(
        val rentalDaysThreshold: Int? = null,
        val rentalDaysToMaintain: Int? = null,
        val rentalsThreshold: Int? = null,
        val rentalsToMaintain: Int? = null,
        val tierUpgrades: MutableList<GboProfileTierUpgradeInfo> = mutableListOf()
) : Parcelable {
        /**
         * A flag of 0 yields null and consumes no value int. The list always comes back as a new
         * ArrayList sized to the stored count, possibly empty but never null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().let { count ->
                        ArrayList<GboProfileTierUpgradeInfo>(count).apply {
                                repeat(count) {
                                        add(GboProfileTierUpgradeInfo.CREATOR.createFromParcel(parcel))
                                }
                        }
                }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // For example, rentalsThreshold = 5 with the other fields null and no upgrades
                // writes 0, 0, 1, 5, 0, 0.
                if (rentalDaysThreshold != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(rentalDaysThreshold)
                } else {
                        parcel.writeInt(0)
                }
                if (rentalDaysToMaintain != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(rentalDaysToMaintain)
                } else {
                        parcel.writeInt(0)
                }
                if (rentalsThreshold != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(rentalsThreshold)
                } else {
                        parcel.writeInt(0)
                }
                if (rentalsToMaintain != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(rentalsToMaintain)
                } else {
                        parcel.writeInt(0)
                }
                // The count goes first so the reader knows how many entries to rebuild before the
                // loop.
                parcel.writeInt(tierUpgrades.size)
                tierUpgrades.forEach { it.writeToParcel(parcel, 0) }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<GboProfileTierInformation> {
                override fun createFromParcel(parcel: Parcel): GboProfileTierInformation {
                        return GboProfileTierInformation(parcel)
                }

                override fun newArray(size: Int): Array<GboProfileTierInformation?> {
                        return arrayOfNulls(size)
                }
        }
}
