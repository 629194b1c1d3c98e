/*
 * Mutable request fields, each defaulting to an empty string until a caller sets it.
 */
package com.melsatro.national.mobile.data.msi.bff.models.toll_pass

import androidx.annotation.Keep

@Keep
data class MsiBffTollPassRQ(
  var rentalAgreementNumber: String = "",
  var checkoutDate: String ="",
  var checkoutTime: String ="",
)
