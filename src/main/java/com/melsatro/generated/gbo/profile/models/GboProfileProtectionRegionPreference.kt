/*
 * Describes one region's protection choices: a code, a name, a list of per-protection preferences
 * and three optional Boolean flags, all parcelable. The list is written as a count followed by
 * each element's own writeToParcel output, and then come the flags. createFromParcel rebuilds the
 * list with GboProfileMraProtectionPreference.CREATOR before reading the flags. Both sides
 * therefore rely on that element type reading back exactly what it wrote.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboProfileProtectionRegionPreference(
    val regionCode: String? = null,
    val regionName: String? = null,
    val regionalProtections: List<GboProfileMraProtectionPreference> = ArrayList(),
    val requiredRegion: Boolean? = null,
    val unselectedProtections: Boolean? = null,
    val unsignedProtections: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.regionCode)
        parcel.writeString(this.regionName)
        // The count lets the reader know how many elements follow. An empty list writes just 0.
        parcel.writeInt(this.regionalProtections.size)
        for (preference in this.regionalProtections) {
            // Elements are written inline with no type marker, so the reader must already know
            // their type.
            preference.writeToParcel(parcel, 0)
        }
        // Nullable values are prefixed with a presence flag
        val requiredRegion = this.requiredRegion
        // Same presence scheme as the other nullable Booleans. The three flags together take
        // between three and six ints, depending on how many are null.
        if (requiredRegion != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (requiredRegion) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val unselectedProtections = this.unselectedProtections
        if (unselectedProtections != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (unselectedProtections) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val unsignedProtections = this.unsignedProtections
        if (unsignedProtections != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (unsignedProtections) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GboProfileProtectionRegionPreference> {
        override fun createFromParcel(parcel: Parcel): GboProfileProtectionRegionPreference {
            val regionCode = parcel.readString()
            val regionName = parcel.readString()
            // The list is read into locals before the constructor call because it comes before the
            // flags in the parcel.
            var count = parcel.readInt()
            val regionalProtections = ArrayList<GboProfileMraProtectionPreference>(count)
            // Counts down to zero. A count of 2 reads two elements and then leaves the parcel
            // positioned at the first flag.
            while (count != 0) {
                regionalProtections.add(GboProfileMraProtectionPreference.CREATOR.createFromParcel(parcel) as GboProfileMraProtectionPreference)
                count--
            }
            // The three flag arguments are evaluated in source order. Each pair's presence int is
            // consumed before its value.
            return GboProfileProtectionRegionPreference(
                regionCode = regionCode,
                regionName = regionName,
                regionalProtections = regionalProtections,
                requiredRegion = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                unselectedProtections = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                unsignedProtections = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<GboProfileProtectionRegionPreference?> {
            return arrayOfNulls(size)
        }
    }

}
