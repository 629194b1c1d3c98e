/*
 * Carries a ticket with its enriched messages and flattens both into an Android Parcel. The Parcel
 * constructor must read in the same order writeToParcel writes: the message count, each message,
 * then a presence flag and, if the flag is set, the ticket.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboTicketTicketResponse(
  val messages: List<GBOEnrichedMessage> = mutableListOf(),
  val ticket: GboTicketTicket? = null
) : Parcelable {
  // Messages are read back as written, nulls included
  @Suppress("UNCHECKED_CAST")
  constructor(parcel: Parcel) : this(
      MutableList<GBOEnrichedMessage?>(parcel.readInt()) {
        // Each message was written with its class name, so a class loader is needed to resolve it;
        // this one comes from the response class.
        parcel.readParcelable(GboTicketTicketResponse::class.java.classLoader)
      } as List<GBOEnrichedMessage>,
      if (parcel.readInt() != 0) GboTicketTicket.CREATOR.createFromParcel(parcel) as GboTicketTicket else null)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(messages.size)
    for (message in messages) {
      parcel.writeParcelable(message, flags)
    }
    // Flag 1 means a ticket body follows, and the reader treats any nonzero value as present.
    if (ticket != null) {
      parcel.writeInt(1)
      ticket.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GboTicketTicketResponse> {
    override fun createFromParcel(parcel: Parcel): GboTicketTicketResponse {
      return GboTicketTicketResponse(parcel)
    }

    override fun newArray(size: Int): Array<GboTicketTicketResponse?> {
      return arrayOfNulls(size)
    }
  }
}
