/*
 * Models one phone entry as an immutable Parcelable data class with nullable fields that default
 * to null, so absent JSON keys leave nulls instead of failing.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GboRentalExtendedPhone(
  val defaultIndicator: Boolean? = null,
  val dialingCode: String? = null,
  val phoneNumber: String? = null,
  val phoneType: PhoneType? = null,
  val priority: Int? = null
): Parcelable {
  @Keep
  enum class PhoneType {
    @SerializedName("HOME")
    HOME,
    @SerializedName("WORK")
    WORK,
    @SerializedName("OTHER")
    OTHER,
    @SerializedName("MOBILE")
    MOBILE,
    @SerializedName("FAX")
    FAX,
    @SerializedName("CONTACT_US")
    CONTACT_US,
    @SerializedName("EPLUS")
    EPLUS,
    @SerializedName("ROADSIDE_ASSISTANCE")
    ROADSIDE_ASSISTANCE,
    @SerializedName("DISABILITES")
    DISABILITES,
    @SerializedName("DNR")
    DNR,
    @SerializedName("ALAMO_INSIDER")
    ALAMO_INSIDER,
    @SerializedName("RESERVATION")
    RESERVATION,
    @SerializedName("THIRDPARTY_RESERVATION")
    THIRDPARTY_RESERVATION,
    @SerializedName("OFFICE")
    OFFICE,
  }
}
