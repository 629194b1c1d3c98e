/*
 * Holds a profile configuration payload and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in a fixed order: a 1 or 0 presence flag before each nullable
 * nested object, then two nullable strings, then a message count followed by each message, and
 * finally the locale list. Creator.createFromParcel reads them back in exactly that order. Adding,
 * removing or reordering a field must therefore change both methods together.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfileConfigResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val mappedCor: String? = null,
    val mappedLocale: String? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val subscriptionConfig: GboProfileSubscriptionConfig? = null,
    val supportedLocales: List<String> = ArrayList(),
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      if (additionalData != null) {
        writeInt(1)
        // The nested object is written inline without a class name, so the reader must call that
        // type's CREATOR directly.
        additionalData.writeToParcel(this, 0)
      } else {
        writeInt(0)
      }
      writeString(mappedCor)
      writeString(mappedLocale)
      writeInt(messages.size)
      // writeParcelable puts each message's class name before its data, so reading needs a class
      // loader. An empty list writes only the count 0.
      messages.forEach { item -> writeParcelable(item, flags) }
      if (subscriptionConfig != null) {
        writeInt(1)
        subscriptionConfig.writeToParcel(this, 0)
      } else {
        writeInt(0)
      }
      writeStringList(supportedLocales)
    }
  }

  class Creator : Parcelable.Creator<GboProfileConfigResponse> {
    override fun createFromParcel(parcel: Parcel): GboProfileConfigResponse {
      // A leading 1 marks a present nested object, 0 marks null
      val additionalData =
          if (parcel.readInt() != 0)
              GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboProfileAdditionalDataInResponse
          else null
      val mappedCor = parcel.readString()
      val mappedLocale = parcel.readString()
      val messageCount = parcel.readInt()
      val messages = ArrayList<GBOEnrichedMessage>(messageCount)
      repeat(messageCount) {
        // Each message's class is resolved with this model's class loader. A null entry read back
        // makes the !! throw.
        messages.add(parcel.readParcelable(GboProfileConfigResponse::class.java.classLoader)!!)
      }
      val subscriptionConfig =
          if (parcel.readInt() != 0)
              GboProfileSubscriptionConfig.CREATOR.createFromParcel(parcel) as GboProfileSubscriptionConfig
          else null
      return GboProfileConfigResponse(
          additionalData,
          mappedCor,
          mappedLocale,
          messages,
          subscriptionConfig,
          parcel.createStringArrayList()!!,
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<GboProfileConfigResponse>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboProfileConfigResponse> = Creator()
  }
}
