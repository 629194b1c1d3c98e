/*
 * Holds the fields of a login-creation request as an immutable value that can be passed through a
 * Parcel; every field is nullable and defaults to null.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Parcelize builds the Parcelable code from these constructor properties, and Keep stops code
 * shrinking from removing or renaming the class.
 */
@Keep
@kotlinx.parcelize.Parcelize
data class GboProfileCreateLoginRequestV2(
  val email: String? = null,
  val lastName: String? = null,
  val loyaltyNumber: String? = null,
  val password: String? = null,
  val securityQuestionAndAnswer: GboProfileSecurityQuestionAnswer? = null,
  val termsAndConditions: GboProfileTermsAndConditions? = null,
  val useMemberNumberAsUsername: Boolean? = null,
  val userName: String? = null
) : Parcelable
