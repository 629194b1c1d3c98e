/*
 * Holds one equipment service preference entry and converts it to and from an Android Parcel. The
 * secondary constructor reads the fields in exactly the order writeToParcel writes them, so the
 * two must change together. CREATOR hands the incoming parcel to that constructor.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @property accept Согласие с получением информации об услуге
 * @property contentDetails Описание
 * @property contentName Название Услуги
 * @property priority Приоритет услуги в сегменте
 * @property quantity Количество данной услуги в сегменте
 * @property typeCode Код типа услуги
 */
@Keep
data class GboProfileEquipmentPreferences(
    val accept: Boolean? = null,
    val contentDetails: String? = null,
    val contentName: String? = null,
    val priority: Int? = null,
    val quantity: Int? = null,
    val typeCode: String? = null,
) : Parcelable {
  /**
   * Each nullable Boolean or Int is preceded by a presence int. A value of 0 means null and
   * nothing follows it, and any other value means the next int is the field. For example,
   * accept=false is written as 1,0 and read back as false, while accept=null is written as a
   * single 0.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
      parcel.readString(),
      parcel.readString(),
      parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
      parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
      parcel.readString())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (accept != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (accept) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(contentDetails)
    parcel.writeString(contentName)
    if (priority != null) {
      parcel.writeInt(1)
      parcel.writeInt(priority)
    } else {
      parcel.writeInt(0)
    }
    if (quantity != null) {
      parcel.writeInt(1)
      parcel.writeInt(quantity)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(typeCode)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The Android framework and parent models use this to rebuild instances. newArray returns an
   * array filled with nulls.
   */
  companion object CREATOR : Parcelable.Creator<GboProfileEquipmentPreferences> {
    override fun createFromParcel(parcel: Parcel): GboProfileEquipmentPreferences {
      return GboProfileEquipmentPreferences(parcel)
    }

    override fun newArray(size: Int): Array<GboProfileEquipmentPreferences?> {
      return arrayOfNulls(size)
    }
  }
}
