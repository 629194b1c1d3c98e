package com.melsatro.national.mobile.data.msi.cros.models.rental

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The contact details of a rental's driver. */
@Keep
@Parcelize
data class MsiCrosContactInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null
) : Parcelable
