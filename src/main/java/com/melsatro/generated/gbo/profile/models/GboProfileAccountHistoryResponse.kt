/*
 * Holds one page of account history results, with an optional additional-data block, enriched
 * messages and optional paging counts, and flattens it into an Android Parcel and back.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * exactly that order, so the two must always change together. Each list is written as its size
 * followed by its elements. Each nullable field is written as a 1/0 presence flag, followed by the
 * value only when the flag is 1. CREATOR is the entry point Android uses to rebuild an instance
 * from a Parcel.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

/**
 * Module Model for Profile GID Account History.
 */
@Keep
data class GboProfileAccountHistoryResponse (
        val accountHistories: List<GboProfileAccountHistory> = mutableListOf(),
        val additionalData: GboProfileAdditionalDataInResponse? = null,
        val messages: List<GBOEnrichedMessage> = mutableListOf(),
        val pageNumber: Int? = null,
        val totalPageCount: Int? = null,
        val totalRecordCount: Int? = null
) : Parcelable {
        /**
         * Every argument here consumes the Parcel in declaration order, so reading one field out
         * of turn shifts all the reads that follow.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt().let { size ->
                  ArrayList<GboProfileAccountHistory>(size).apply {
                    // History elements are rebuilt with their own creator and carry no class-name
                    // header, which matches the bare writeToParcel call used when writing them.
                    repeat(size) { add(GboProfileAccountHistory.CREATOR.createFromParcel(parcel) as GboProfileAccountHistory) }
                  }
                },
                parcel.readInt().let {
                  if (it != 0) GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboProfileAdditionalDataInResponse else null
                },
                parcel.readInt().let { size ->
                  ArrayList<GBOEnrichedMessage>(size).apply {
                    // Messages go through readParcelable, which expects the class-name header that
                    // writeParcelable puts in front of each element, so the two lists use
                    // different encodings.
                    repeat(size) { add(parcel.readParcelable<GBOEnrichedMessage>(GboProfileAccountHistoryResponse::class.java.classLoader) as GBOEnrichedMessage) }
                  }
                },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null }
        )

        override fun describeContents(): Int {
          return 0
        }
  
        /**
        * Flatten this object in to a Parcel.
        *
        * @param dest The Parcel in which the object should be written.
        * @param flags Additional flags about how the object should be written.
        * May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
        */
        override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.writeInt(accountHistories.size)
          // Elements are written with flags 0 directly, so no class name precedes them.
          accountHistories.forEach { it.writeToParcel(dest,0) }
          if(additionalData != null) {
            dest.writeInt(1)
            additionalData.writeToParcel(dest, 0)
          } else {
            dest.writeInt(0)
          }
          dest.writeInt(messages.size)
          // Unlike the history elements, each message is written with writeParcelable and gets the
          // caller's flags passed through.
          messages.forEach { dest.writeParcelable(it, flags) }
          if (pageNumber != null) {
            dest.writeInt(1)
            dest.writeInt(pageNumber)
          } else {
            dest.writeInt(0)
          }
          if (totalPageCount != null) {
            dest.writeInt(1)
            dest.writeInt(totalPageCount)
          } else {
            dest.writeInt(0)
          }
          if (totalRecordCount != null) {
            dest.writeInt(1)
            dest.writeInt(totalRecordCount)
          } else {
            dest.writeInt(0)
          }
        }
  
        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
         * machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<GboProfileAccountHistoryResponse> {
          override fun createFromParcel(parcel: Parcel): GboProfileAccountHistoryResponse {
            return GboProfileAccountHistoryResponse(parcel)
          }
  
          override fun newArray(size: Int): Array<GboProfileAccountHistoryResponse?> {
            return arrayOfNulls(size)
          }
        }
}
