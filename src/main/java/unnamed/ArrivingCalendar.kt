package unnamed

import android.content.Context
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import java.util.Calendar

/** The times of the arriving rental's calendar event; a missing time is taken as now. */
class ArrivingCalendar(private val context: Context, private val calendarUtil: CalendarUtil) {
    fun pickupTime(rental: MsiCrosRental): Calendar = rental.pickupTime ?: calendarUtil.now()

    fun returnTime(rental: MsiCrosRental): Calendar = rental.returnTime ?: pickupTime(rental)
}
