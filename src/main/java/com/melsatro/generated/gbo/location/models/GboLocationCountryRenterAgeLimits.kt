/*
 * Parcelable wrapper carrying a country's renter age limits; the list defaults to empty, never
 * null.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GboLocationCountryRenterAgeLimits (
    val limits: kotlin.collections.List<GboLocationRenterAgeLimits> = arrayListOf()
) : Parcelable
