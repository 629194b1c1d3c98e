package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosHours
import java.util.Calendar
import java.util.Locale

/**
 * A branch's opening hours of one type, by day of the week, with the following days that keep the
 * same hours grouped into one entry ("Mon to Fri: 8:00 AM - 6:00 PM").
 */
class HoursGrouping(private val hours: List<MsiCrosHours>) {
    /** The type of the regular opening hours (the others are after hours). */
    object HoursType {
        @JvmStatic fun value(): String = "STANDARD"
    }

    /** The days a group spans: one day alone ("all day" in the label's sense) or first to last. */
    class DayLabel(private val first: String, private val last: String) {
        val isAllDay: Boolean get() = first == last
        fun openLabel(): String = first
        fun closeLabel(): String = last
    }

    class DayHours(private val days: List<MsiCrosHours.HoursForDay>) {
        val isClosed: Boolean get() = days.first().closedAllDay
        val isOpenAllDay: Boolean get() = days.first().openAllDay
        fun timeRanges(): MutableList<MsiCrosHours.TimeRange>? = days.first().range
        fun dayLabel(): DayLabel? = DayLabel(name(days.first()), name(days.last()))
        val order: Int get() = order(days.first())
    }

    /** Orders groups by the week day they start on, Sunday first. */
    class DayComparator : Comparator<DayHours> {
        override fun compare(a: DayHours, b: DayHours): Int = a.order.compareTo(b.order)
    }

    fun forType(type: String): MutableList<DayHours> {
        val days = hours.filter { it.type == type }.flatMap { it.days }.sortedBy { order(it) }
        val groups = ArrayList<DayHours>()
        var current = ArrayList<MsiCrosHours.HoursForDay>()
        for (day in days) {
            val last = current.lastOrNull()
            if (last != null && (last.closedAllDay != day.closedAllDay || last.openAllDay != day.openAllDay || last.range != day.range)) {
                groups.add(DayHours(current))
                current = ArrayList()
            }
            current.add(day)
        }
        if (current.isNotEmpty()) groups.add(DayHours(current))
        return groups
    }

    companion object {
        private val WEEK = listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")

        private fun order(day: MsiCrosHours.HoursForDay): Int =
            day.date?.get(Calendar.DAY_OF_WEEK)?.minus(1) ?: WEEK.indexOf(day.day?.uppercase(Locale.US)).takeIf { it >= 0 } ?: WEEK.size

        /** The day's short name in the device's language ("Mon"). */
        private fun name(day: MsiCrosHours.HoursForDay): String {
            val index = order(day)
            if (index >= WEEK.size) return day.day ?: ""
            return Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, index + 1) }
                .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()) ?: ""
        }
    }
}
