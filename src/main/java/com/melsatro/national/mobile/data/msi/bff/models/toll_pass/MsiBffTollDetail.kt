/*
 * Plain holder for one toll charge; every field is a nullable String, so dates, times and amounts
 * stay unparsed text and any may be missing, while @Keep stops shrinking from removing or renaming
 * the properties.
 */
package com.melsatro.national.mobile.data.msi.bff.models.toll_pass

import androidx.annotation.Keep

@Keep
data class MsiBffTollDetail(
  val startDate: String?,
  val endDate: String?,
  val checkInDate: String?,
  val checkOutDate: String?,
  val tollTime: String?,
  val rentalDuration: String?,
  val tollDate: String?,
  val discountedTollAmount: String?,
  val nonDiscountedTollAmount: String?,
  val adminFeeAmount: String?,
  val rentalAgreementNumber: String?,
  val licensePlateNumber: String?,
  val vinNumber: String?,
  val vehicleClass: String?,
  val billNumber: String?,
  val tollRoad: String?,
  val entryPlaza: String?,
  val exitPlaza: String?,
  val licensePlateState: String?,
  val tollAuthority: String?,
)
