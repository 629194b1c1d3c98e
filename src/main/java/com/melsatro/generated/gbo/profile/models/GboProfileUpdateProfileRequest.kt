/*
 * Converts a profile update request to and from an Android Parcel. writeToParcel writes the fields
 * in declaration order. Each String is written directly, and each nested model gets an int flag of
 * 1 or 0 before its own writeToParcel runs. CREATOR.createFromParcel reads the same sequence back
 * and checks each flag before calling the nested type's creator. The two sides must stay in step,
 * because adding, removing or reordering a field on one side moves every later read onto the wrong
 * data.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is optional and defaults to null, so a request can carry only the parts being
 * changed.
 */
@Keep
data class GboProfileUpdateProfileRequest(
  val additionalInfo: GboProfileAdditionalInfoInRequest? = null,
  val address: GboProfileAddress? = null,
  /** Profile contact information */
  val contact: GboProfileContactProfile? = null,
  /** Date of Birth of user */
  val dateOfBirth: String? = null,
  val driversLicense: GboProfileLicenseProfile? = null,
  /** First Name of user */
  val firstName: String? = null,
  /** Last Name of user */
  val lastName: String? = null,
  /** Loyalty Number of user */
  val loyaltyNumber: String? = null,
  val nationalId: GboProfileNationalId? = null,
  val passport: GboProfilePassport? = null,
  /** password */
  val password: String? = null,
  val payment: GboProfileMethodOfPayment? = null,
  val preference: GboProfilePreference? = null,
  val securityQuestionAndAnswer: GboProfileSecurityQuestionAnswer? = null,
  val termsAndConditions: GboProfileTermsAndConditions? = null,
  /** Username of user */
  val userName: String? = null,
  ) : Parcelable {
  // Parcelable Impl
  override fun describeContents() = 0
  /**
   * Nested models always receive flags 0, not the caller's flags. For a request with only
   * firstName "Ann", the parcel holds three 0 flags, a null string, a 0 flag, "Ann", two null
   * strings, two 0 flags, a null string, four 0 flags and a null string.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The 1 marks the value as present. A null field writes only the 0, and the reader uses that
    // to skip the nested creator.
    if (additionalInfo != null) {
      dest.writeInt(1)
      additionalInfo.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    if (address != null) {
      dest.writeInt(1)
      address.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    if (contact != null) {
      dest.writeInt(1)
      contact.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    // writeString encodes null itself, so plain strings need no presence flag.
    dest.writeString(dateOfBirth)
    if (driversLicense != null) {
      dest.writeInt(1)
      driversLicense.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(firstName)
    dest.writeString(lastName)
    dest.writeString(loyaltyNumber)
    if (nationalId != null) {
      dest.writeInt(1)
      nationalId.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    if (passport != null) {
      dest.writeInt(1)
      passport.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(password)
    if (payment != null) {
      dest.writeInt(1)
      payment.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    if (preference != null) {
      dest.writeInt(1)
      preference.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    if (securityQuestionAndAnswer != null) {
      dest.writeInt(1)
      securityQuestionAndAnswer.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    if (termsAndConditions != null) {
      dest.writeInt(1)
      termsAndConditions.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(userName)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where the Android framework looks for
     * it when unparcelling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GboProfileUpdateProfileRequest> = object : Parcelable.Creator<com.melsatro.generated.gbo.profile.models.GboProfileUpdateProfileRequest>{
      // Kotlin evaluates named arguments in the order they are written at the call site, so this
      // top-to-bottom order is the read order and must mirror writeToParcel. termsAndConditions is
      // read through parcelableCreator, which finds that type's CREATOR rather than naming it
      // directly.
      override fun createFromParcel(source: Parcel) = com.melsatro.generated.gbo.profile.models.GboProfileUpdateProfileRequest(
          additionalInfo = if (source.readInt() != 0) com.melsatro.generated.gbo.profile.models.GboProfileAdditionalInfoInRequest.CREATOR.createFromParcel(source) else null,
          address = if (source.readInt() != 0) com.melsatro.generated.gbo.profile.models.GboProfileAddress.CREATOR.createFromParcel(source) else null,
          contact = if (source.readInt() != 0) com.melsatro.generated.gbo.profile.models.GboProfileContactProfile.CREATOR.createFromParcel(source) else null,
          dateOfBirth = source.readString(),
          driversLicense = if (source.readInt() != 0) com.melsatro.generated.gbo.profile.models.GboProfileLicenseProfile.CREATOR.createFromParcel(source) else null,
          firstName = source.readString(),
          lastName = source.readString(),
          loyaltyNumber = source.readString(),
          nationalId = if (source.readInt() != 0) com.melsatro.generated.gbo.profile.models.GboProfileNationalId.CREATOR.createFromParcel(source) else null,
          passport = if (source.readInt() != 0) com.melsatro.generated.gbo.profile.models.GboProfilePassport.CREATOR.createFromParcel(source) else null,
          password = source.readString(),
          payment = if (source.readInt() != 0) com.melsatro.generated.gbo.profile.models.GboProfileMethodOfPayment.CREATOR.createFromParcel(source) else null,
          preference = if (source.readInt() != 0) com.melsatro.generated.gbo.profile.models.GboProfilePreference.CREATOR.createFromParcel(source) else null,
          securityQuestionAndAnswer = if (source.readInt() != 0) com.melsatro.generated.gbo.profile.models.GboProfileSecurityQuestionAnswer.CREATOR.createFromParcel(source) else null,
          termsAndConditions = if (source.readInt() != 0) parcelableCreator<GboProfileTermsAndConditions>().createFromParcel(source) else null,
          userName = source.readString(),
        )
        // Returns an array of the requested size with every slot null.
        override fun newArray(size: Int) = arrayOfNulls<com.melsatro.generated.gbo.profile.models.GboProfileUpdateProfileRequest>(size)
      }
  }
}
