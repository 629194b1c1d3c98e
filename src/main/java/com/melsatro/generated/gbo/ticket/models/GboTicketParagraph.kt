/*
 * Holds a nullable heading and text and moves them through an Android Parcel. They are written as
 * heading then text and read back in that order by the constructor that CREATOR calls.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketParagraph(
  val heading: String? = null,
  val text: String? = null
): Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()
  )

  /**
   * writeString and readString also carry null, so both fields may be null here.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(heading)
    parcel.writeString(text)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GboTicketParagraph> {
    override fun createFromParcel(parcel: Parcel): GboTicketParagraph {
      return GboTicketParagraph(parcel)
    }

    override fun newArray(size: Int): Array<GboTicketParagraph?> {
      return arrayOfNulls(size)
    }
  }
}
