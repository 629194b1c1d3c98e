package com.melsatro.national.mobile.locations

import android.app.TimePickerDialog
import android.content.Context

/** The app's time picker: the platform dialog, opening at the given time in the device's 12/24-hour style. */
class CustomTimePickerDialog(
    context: Context?,
    listener: OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean
) : TimePickerDialog(context, listener, hourOfDay, minute, is24HourView)
