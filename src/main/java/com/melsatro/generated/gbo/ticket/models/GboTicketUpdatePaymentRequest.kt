/*
 * Carries a list of payment ids and moves it through an Android Parcel as a single string list.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketUpdatePaymentRequest(
  val paymentIds: List<String> = mutableListOf()
) : Parcelable {
  /**
   * writeToParcel always writes the non-null paymentIds list, so the list read back here is
   * present for the non-null assertion.
   */
  constructor(parcel: Parcel) : this(
      parcel.createStringArrayList()!!) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(paymentIds)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GboTicketUpdatePaymentRequest> {
    override fun createFromParcel(parcel: Parcel): GboTicketUpdatePaymentRequest {
      return GboTicketUpdatePaymentRequest(parcel)
    }

    override fun newArray(size: Int): Array<GboTicketUpdatePaymentRequest?> {
      return arrayOfNulls(size)
    }
  }
}
