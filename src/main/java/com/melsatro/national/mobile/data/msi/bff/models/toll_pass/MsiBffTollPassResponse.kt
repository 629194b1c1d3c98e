/*
 * Carries a toll pass reply as nullable fields, with count and total kept as strings and details
 * as a nullable list.
 */
package com.melsatro.national.mobile.data.msi.bff.models.toll_pass

import androidx.annotation.Keep

@Keep
data class MsiBffTollPassResponse(
    val responseCode: String?,
    val count: String?,
    val total: String?,
    val responseMessage: String?,
    val error: String?,
    val tollDetails: List<MsiBffTollDetail>?
)
