/*
 * Holds extended renter details in an immutable data class whose fields all default to null, so a
 * JSON body with missing keys still builds an object. @Parcelize makes it a Parcelable that can be
 * passed between Android components, and nested address, payment and phone models travel with it.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GboRentalExtendedDriverInfo(
  val address: GboRentalAddress? = null,
  val dateOfBirth: String? = null,
  val deliveryChosen: Boolean? = null,
  val emailAddress: String? = null,
  val firstName: String? = null,
  val individualIndentifier: String? = null,
  val lastName: String? = null,
  val loyaltyProgramType: LoyaltyProgramType? = null,
  val maskEmailAddress: String? = null,
  val paymentProfile: GboRentalPaymentProfile? = null,
  val phone: GboRentalPhone? = null,
  val rentalPickupIndicator: Boolean? = null,
  val requestEmailPromotions: Boolean? = null,
  val sourceCode: String? = null
): Parcelable {
  @Keep
  enum class LoyaltyProgramType {
    @SerializedName("INSIDERS")
    INSIDERS,
    @SerializedName("EMERALDCLUB")
    EMERALDCLUB,
    @SerializedName("EPLUS")
    EPLUS,
    @SerializedName("NON_LOYALTY")
    NON_LOYALTY,
  }
}
