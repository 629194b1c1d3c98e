package com.melsatro.national.mobile.data.msi.bff.models

import androidx.annotation.Keep

/** Registers the device's push token for the member's notifications. */
@Keep
data class MsiBffRegisterNotificationRQ(
    val deviceToken: String? = null,
    val platform: String? = null
)
