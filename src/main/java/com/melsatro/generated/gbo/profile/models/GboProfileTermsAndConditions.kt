/*
 * Parcelable record of a terms accept-or-decline flag, its date and version strings, and a
 * latest-version flag, each defaulting to null.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GboProfileTermsAndConditions(
    val acceptDecline: Boolean? = null,
    val acceptDeclineDate: String? = null,
    val acceptDeclineVersion: String? = null,
    val latestVersionIndicator: Boolean? = null
) : Parcelable
