/*
 * Wraps a list of payment methods and stores it in an Android Parcel as a count followed by each
 * method's own parceled form. The constructor reads that count and then builds that many methods,
 * in order, through GboTicketPaymentMethod.CREATOR.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboTicketPayment(
  val methodsOfPayments: List<GboTicketPaymentMethod> = ArrayList()
): Parcelable {
  /**
   * An empty list writes only a zero count and reads back as an empty list.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt().let { size -> List(size){GboTicketPaymentMethod.CREATOR.createFromParcel(parcel) } }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(methodsOfPayments.size)
    methodsOfPayments.forEach { it.writeToParcel(parcel, 0) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GboTicketPayment> {
    override fun createFromParcel(parcel: Parcel): GboTicketPayment {
      return GboTicketPayment(parcel)
    }

    override fun newArray(size: Int): Array<GboTicketPayment?> {
      return arrayOfNulls(size)
    }
  }
}
