/*
 * Holds an open time and a close time as nullable strings and copies them to and from an Android
 * Parcel. The constructor reads closeTime before openTime, in the order writeToParcel writes them.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketOpenCloseTime(
  val closeTime: String? = null,
  val openTime: String? = null
): Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()
  )

  /**
   * Changing this order on only one side would swap the two times without any error.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(closeTime)
    parcel.writeString(openTime)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GboTicketOpenCloseTime> {
    override fun createFromParcel(parcel: Parcel): GboTicketOpenCloseTime {
      return GboTicketOpenCloseTime(parcel)
    }

    override fun newArray(size: Int): Array<GboTicketOpenCloseTime?> {
      return arrayOfNulls(size)
    }
  }
}
