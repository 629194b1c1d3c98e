package unnamed

import java.util.Calendar

/** The clock the screens read dates from. */
class CalendarUtil {
    fun now(): Calendar = Calendar.getInstance()

    fun currentCalendar(): Calendar = now()

    fun getCalendar(): Calendar = now()

    /** Today at midnight. */
    fun today(): Calendar = now().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** The time the rental is booked at, from which the trip screens count the lead time. */
    fun getLeadTime(): Calendar = now()
}
