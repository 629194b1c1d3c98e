package com.melsatro.national.mobile.locations

import android.app.TimePickerDialog
import android.content.Context

/** The time picker of the trip screens (pickup, return, extended return time). */
class CustomTimePickerDialog(
    context: Context,
    listener: OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean
) : TimePickerDialog(context, listener, hourOfDay, minute, is24HourView)
