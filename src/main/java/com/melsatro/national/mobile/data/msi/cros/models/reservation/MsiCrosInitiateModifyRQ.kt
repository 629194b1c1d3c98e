/*
 * Request to begin modifying the reservation with this confirmation number; the last name is
 * optional.
 */
package com.melsatro.national.mobile.data.msi.cros.models.reservation

import androidx.annotation.Keep

@Keep
data class MsiCrosInitiateModifyRQ(
    val confirmationNumber: String,
    val lastname: String? = null
)
