/*
 * Response carrying a status code, message, error, count and total, plus an optional list of toll
 * details.
 */
package com.melsatro.national.mobile.data.msi.toll_pass

import android.support.annotation.Keep

@Keep
data class TollPassResponse(
    val responseCode: String?,
    val count: String?,
    val total: String?,
    val responseMessage: String?,
    val error: String?,
    val tollDetails: List<TollDetail>?
)
