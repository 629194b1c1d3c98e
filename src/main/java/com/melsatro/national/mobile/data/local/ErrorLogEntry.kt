package com.melsatro.national.mobile.data.local

import unnamed.ResponseType
import java.util.Calendar

/** One failed service call, as the error log keeps it for the debug dialog. */
data class ErrorLogEntry(
    val env: String?,
    val timeStamp: Calendar?,
    val tag: String?,
    val failureResponseType: ResponseType?,
    val httpResponseCode: Int,
    val body: String?
)
