/*
 * Parcelable form of the upcoming trips response, holding optional additional data, messages, an
 * optional more-records flag and two lists of trip summaries. writeToParcel and
 * Creator.createFromParcel handle the fields in the same order, with each nullable value preceded
 * by a presence int and each list by its size, so both methods must change in step. For example,
 * null additionalData, one message, moreRecordsAvailable = false and two empty lists write the int
 * 0, the int 1, the message, the ints 1 and 0, then the sizes 0 and 0.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalUpcomingTripsSummaryResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = arrayListOf(),
    val moreRecordsAvailable: Boolean? = null,
    val preWriteTickets: List<GboRentalTripSummary> = arrayListOf(),
    val upcomingReservations: List<GboRentalTripSummary> = arrayListOf()
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalUpcomingTripsSummaryResponse> = Creator()
  }

  class Creator : Parcelable.Creator<GboRentalUpcomingTripsSummaryResponse> {
    override fun createFromParcel(parcel: Parcel): GboRentalUpcomingTripsSummaryResponse =
        GboRentalUpcomingTripsSummaryResponse(
            additionalData = parcel.let {
              if (it.readInt() != 0) {
                GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(it)
              } else {
                null
              }
            },
            messages = parcel.let {
              val messagesSize = parcel.readInt()
              ArrayList<GBOEnrichedMessage>(messagesSize).apply {
                repeat(messagesSize) {
                  add(parcel.readParcelable<GBOEnrichedMessage>(GboRentalUpcomingTripsSummaryResponse::class.java.getClassLoader())!!)
                }
              }
            },
            moreRecordsAvailable = parcel.let {
              // A nullable Boolean takes two ints: a presence flag, then 1 for true or 0 for
              // false. A lone 0 means null.
              if (it.readInt() != 0) {
                it.readInt() != 0
              } else {
                null
              }
            },
            preWriteTickets = parcel.let {
              // Trip summaries were written by calling their own writeToParcel, which records no
              // class name, so GboRentalTripSummary.CREATOR must read them back. The
              // preWriteTickets list must also come before upcomingReservations, exactly as on the
              // writing side.
              val preWriteTicketsSize = parcel.readInt()
              ArrayList<GboRentalTripSummary>(preWriteTicketsSize).apply {
                repeat(preWriteTicketsSize) {
                  add(GboRentalTripSummary.CREATOR.createFromParcel(parcel))
                }
              }
            },
            upcomingReservations = parcel.let {
              val upcomingReservationsSize = parcel.readInt()
              ArrayList<GboRentalTripSummary>(upcomingReservationsSize).apply {
                repeat(upcomingReservationsSize) {
                  add(GboRentalTripSummary.CREATOR.createFromParcel(parcel))
                }
              }
            })

    override fun newArray(size: Int):
        Array<GboRentalUpcomingTripsSummaryResponse?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      additionalData.also {
        if (it != null) {
          writeInt(1)
          it.writeToParcel(this, 0)
        } else {
          writeInt(0)
        }
      }
      with(messages) {
        writeInt(this.size)
        forEach {
          // writeParcelable passes the caller's flags on to each message, whereas the trip summary
          // lists below are written with flags 0.
          parcel.writeParcelable(it, flags)
        }
      }
      moreRecordsAvailable.also {
        if (it != null) {
          writeInt(1)
          writeInt(if (it) 1 else 0)
        } else {
          writeInt(0)
        }
      }
      with(preWriteTickets) {
        writeInt(this.size)
        forEach {
          it.writeToParcel(this@apply, 0)
        }
      }
      with(upcomingReservations) {
        writeInt(this.size)
        forEach {
          it.writeToParcel(this@apply, 0)
        }
      }
    }
  }
}
