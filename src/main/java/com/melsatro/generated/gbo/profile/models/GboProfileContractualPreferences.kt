/*
 * Carries a profile's equipment, fuel, protection, protection-region and vehicle preferences so
 * Android can pass them between components as a Parcelable. writeToParcel flattens the object into
 * a fixed sequence: each list as a count followed by its elements, and the single fuel value
 * behind a presence marker. CREATOR.createFromParcel reads that same sequence back field by field.
 * The two methods therefore share one layout, and any field added, removed or reordered in one
 * needs the same change in the other.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileContractualPreferences(

    val equipmentPreferences: List<GboProfileEquipmentPreferences> = ArrayList(),

    val fuelPreferences: com.melsatro.generated.gbo.profile.models.GboProfileFuelPreferences? = null,

    val protectionPreferences: List<com.melsatro.generated.gbo.profile.models.GboProfileProtectionPreferences> = ArrayList(),

    val protectionRegionPreferences: List<GboProfileProtectionRegionPreference> = ArrayList(),

    val vehiclePreferences: List<com.melsatro.generated.gbo.profile.models.GboProfileVehiclePreferences> = ArrayList(),

    ) : Parcelable {

    /**
     * Each list is written as its size and then every element in list order, so an empty list
     * costs just a 0 and reads back as an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(equipmentPreferences.size)
        for (preferences in equipmentPreferences) {
            preferences.writeToParcel(parcel, 0)
        }
        // Presence marker: 1 followed by the value, or 0 when absent
        val fuelPreferences = this.fuelPreferences
        if (fuelPreferences != null) {
            parcel.writeInt(1)
            fuelPreferences.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(protectionPreferences.size)
        for (preferences in protectionPreferences) {
            preferences.writeToParcel(parcel, 0)
        }
        parcel.writeInt(protectionRegionPreferences.size)
        for (preference in protectionRegionPreferences) {
            preference.writeToParcel(parcel, 0)
        }
        parcel.writeInt(vehiclePreferences.size)
        for (preferences in vehiclePreferences) {
            preferences.writeToParcel(parcel, 0)
        }
    }

    /**
     * Returning 0 declares that nothing written here needs special handling such as a file
     * descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboProfileContractualPreferences> {
        override fun createFromParcel(parcel: Parcel): GboProfileContractualPreferences {
            // Reads mirror the write order exactly: the count read here tells List how many
            // elements to build, and a mismatch would shift every later read onto the wrong bytes.
            val equipmentPreferences = List(parcel.readInt()) {
                GboProfileEquipmentPreferences.CREATOR.createFromParcel(parcel) as GboProfileEquipmentPreferences
            }
            // Any nonzero marker means a value follows; 0 yields null without reading further.
            val fuelPreferences = if (parcel.readInt() != 0)
                GboProfileFuelPreferences.CREATOR.createFromParcel(parcel) as GboProfileFuelPreferences
            else null
            val protectionPreferences = List(parcel.readInt()) {
                GboProfileProtectionPreferences.CREATOR.createFromParcel(parcel) as GboProfileProtectionPreferences
            }
            val protectionRegionPreferences = List(parcel.readInt()) {
                GboProfileProtectionRegionPreference.CREATOR.createFromParcel(parcel) as GboProfileProtectionRegionPreference
            }
            val vehiclePreferences = List(parcel.readInt()) {
                GboProfileVehiclePreferences.CREATOR.createFromParcel(parcel) as GboProfileVehiclePreferences
            }
            return GboProfileContractualPreferences(
                equipmentPreferences,
                fuelPreferences,
                protectionPreferences,
                protectionRegionPreferences,
                vehiclePreferences,
            )
        }

        override fun newArray(size: Int): Array<GboProfileContractualPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
