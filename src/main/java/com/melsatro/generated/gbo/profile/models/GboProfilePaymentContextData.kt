/*
 * Holds payment context data as a Parcelable whose processor field is a nullable enum. The parcel
 * layout is the URL, then a presence int, then the processor name only when one is present, then
 * the source system id, and createFromParcel reads exactly that sequence.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GboProfilePaymentContextData(
  val cardSubmissionUrl: String? = null,
  val paymentProcessor: PaymentProcessor? = null,
  val sourceSystemId: String? = null
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(cardSubmissionUrl)
      // Presence flag followed by the enum constant name
      if (paymentProcessor != null) {
        writeInt(1)
        writeString(paymentProcessor.name)
      } else {
        writeInt(0)
      }
      writeString(sourceSystemId)
    }
  }

  companion object CREATOR : Parcelable.Creator<GboProfilePaymentContextData> {
    override fun createFromParcel(parcel: Parcel) = GboProfilePaymentContextData(
          parcel.readString(),
          with(parcel) { if (readInt() != 0) PaymentProcessor.valueOf(readString()!!) else null },
          parcel.readString()
    )
    override fun newArray(size: Int): Array<GboProfilePaymentContextData?> = arrayOfNulls(size)
  }

  @Keep
  enum class PaymentProcessor() {
    @SerializedName("FOSPS") FOSPS(),
    @SerializedName("PANGUI") PANGUI(),
    @SerializedName("IPG") IPG();
  }
}
