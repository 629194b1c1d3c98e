/*
 * Holds a privacy policy response, its additional data and a list of messages, and copies it
 * through an Android Parcel in field order, with the nested Creator reading back exactly what
 * writeToParcel writes.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
public data class GboRentalPrivacyPolicyResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,

    val messages: List<GBOEnrichedMessage> = ArrayList(),

    val privacyPolicy: String? = null

) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if(this.additionalData != null) {
      parcel.writeInt(1)
      this.additionalData.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    // The list is written as a count followed by each message through writeParcelable, which also
    // records the message's class.
    parcel.writeInt(this.messages.size)
    for (item in this.messages) {
    parcel.writeParcelable(item, flags)
    }
    parcel.writeString(this.privacyPolicy)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GboRentalPrivacyPolicyResponse> = Creator()}

  class Creator : Parcelable.Creator<GboRentalPrivacyPolicyResponse> {
    override fun createFromParcel(parcel: Parcel): GboRentalPrivacyPolicyResponse = GboRentalPrivacyPolicyResponse(
        additionalData = if(parcel.readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,
        messages = let {
        // The count read here sizes the list up front and drives the loop.
        val n = parcel.readInt()
        val result = ArrayList<GBOEnrichedMessage>(n)
        repeat(n) {
          // Each message is rebuilt with this class's class loader; the non-null assertion throws
          // if a null entry comes back.
          result.add(parcel.readParcelable(GboRentalPrivacyPolicyResponse::class.java.classLoader)!!)}
        result
        },
        privacyPolicy = parcel.readString())

    override fun newArray(size: Int): Array<GboRentalPrivacyPolicyResponse?> = arrayOfNulls(size)
  }
}
