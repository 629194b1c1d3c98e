/*
 * Holds one toll charge record: rental dates, vehicle identifiers, plaza details and fee amounts.
 */
package com.melsatro.national.mobile.data.msi.toll_pass

import android.support.annotation.Keep

/**
 * Every field is a nullable string, so absent values arrive as null, and amounts and dates must be
 * parsed and null-checked before use.
 */
@Keep
data class TollDetail(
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
    val tollAuthority: String?
)
