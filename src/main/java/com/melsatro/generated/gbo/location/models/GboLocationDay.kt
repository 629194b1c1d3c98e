package com.melsatro.generated.gbo.location.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * List of days
 *
 * @param closedAllDay Flag to indicate location is closed for the whole day
 * @param date Date of the day
 * @param day Day (in text) location is open(e.g. Tuesday)
 * @param openAllDay Flag to indicate location is open for the whole day
 */
@Keep
@Parcelize
data class GboLocationDay (
    val closedAllDay: kotlin.Boolean? = null,
    val date: Date? = null,
    val day: kotlin.String? = null,
    val openAllDay: kotlin.Boolean? = null,
    val openCloseTimes: kotlin.collections.List<GboLocationOpenCloseTime> = arrayListOf()
) : Parcelable
