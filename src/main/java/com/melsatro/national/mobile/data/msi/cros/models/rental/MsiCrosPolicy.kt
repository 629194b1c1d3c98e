package com.melsatro.national.mobile.data.msi.cros.models.rental

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** A location's policy: its name and its description (HTML). */
@Keep
@Parcelize
data class MsiCrosPolicy(
    val code: String? = null,
    val name: String? = null,
    val description: String? = null
) : Parcelable
