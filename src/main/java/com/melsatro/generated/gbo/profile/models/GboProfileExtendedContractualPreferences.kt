/*
 * Groups a driver's contractual preferences for equipment, fuel, protection, regions, partner
 * rewards and vehicles, and writes them into an Android Parcel. Each nested item is handled by its
 * own writeToParcel and CREATOR. A list is written as its size followed by that many items, and a
 * nullable single object is written as a presence flag followed by the object. The parcel
 * constructor must read the six fields in the same order writeToParcel emits them, because the
 * stream carries no field names.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 *
 * @property equipmentPreferences Договорные предпочтения водителя по оборудованию
 * @property fuelPreferences Договорные предпочтения водителя по топливу для заправки
 * @property protectionPreferences Договорные предпочтения клиента по действиям по защите автомобиля
 * @property protectionRegionPreferences Список регионов
 * @property rewardPreferences Услуги партнеров
 * @property vehiclePreferences Предпочтения по автомобилям
 */
@Keep
data class GboProfileExtendedContractualPreferences(
    val equipmentPreferences: List<GboProfileExtendedEquipmentPreferences> = arrayListOf(),
    val fuelPreferences: GboProfileFuelPreferences? = null,
    val protectionPreferences: List<GboProfileExtendedProtectionPreferences> = arrayListOf(),
    val protectionRegionPreferences: List<GboProfileProtectionRegionPreference> = arrayListOf(),
    val rewardPreferences: GboProfilePartnerReward? = null,
    val vehiclePreferences: List<GboProfileVehiclePreferences> = arrayListOf(),
) : Parcelable {
  /**
   * Each list is rebuilt into a fresh ArrayList by reading its count and calling the element
   * CREATOR that many times. For example, a stored count of 2 consumes two consecutive element
   * records. A count of 0 yields an empty list, which matches the empty default.
   */
  constructor(parcel: Parcel) : this(
      ArrayList<GboProfileExtendedEquipmentPreferences>().apply {
        repeat(parcel.readInt()) {
          add(GboProfileExtendedEquipmentPreferences.CREATOR.createFromParcel(parcel))
        }
      },
      parcel.readInt().takeIf { it != 0 }?.let {
        GboProfileFuelPreferences.CREATOR.createFromParcel(parcel)
      },
      ArrayList<GboProfileExtendedProtectionPreferences>().apply {
        repeat(parcel.readInt()) {
          add(GboProfileExtendedProtectionPreferences.CREATOR.createFromParcel(parcel))
        }
      },
      ArrayList<GboProfileProtectionRegionPreference>().apply {
        repeat(parcel.readInt()) {
          add(GboProfileProtectionRegionPreference.CREATOR.createFromParcel(parcel))
        }
      },
      parcel.readInt().takeIf { it != 0 }?.let {
        GboProfilePartnerReward.CREATOR.createFromParcel(parcel)
      },
      ArrayList<GboProfileVehiclePreferences>().apply {
        repeat(parcel.readInt()) {
          add(GboProfileVehiclePreferences.CREATOR.createFromParcel(parcel))
        }
      }
  )

  /**
   * Nested items are always written with flags 0, whatever flags are passed in here.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(equipmentPreferences.size)
    equipmentPreferences.forEach { item ->
      item.writeToParcel(parcel, 0)
    }
    if (fuelPreferences != null) {
      parcel.writeInt(1)
      fuelPreferences.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(protectionPreferences.size)
    protectionPreferences.forEach { item ->
      item.writeToParcel(parcel, 0)
    }
    parcel.writeInt(protectionRegionPreferences.size)
    protectionRegionPreferences.forEach { item ->
      item.writeToParcel(parcel, 0)
    }
    if (rewardPreferences != null) {
      parcel.writeInt(1)
      rewardPreferences.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    // vehiclePreferences is written last, so it is also the last field the constructor reads.
    parcel.writeInt(vehiclePreferences.size)
    vehiclePreferences.forEach { item ->
      item.writeToParcel(parcel, 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GboProfileExtendedContractualPreferences> {
    override fun createFromParcel(parcel: Parcel): GboProfileExtendedContractualPreferences {
      return GboProfileExtendedContractualPreferences(parcel)
    }

    override fun newArray(size: Int): Array<GboProfileExtendedContractualPreferences?> {
      return arrayOfNulls(size)
    }
  }
}
