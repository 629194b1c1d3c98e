package unnamed

import android.content.Context
import android.text.format.DateFormat
import java.util.Calendar

/** Dates of the trip lists in the device's own date and time style. */
object PriceFormatter {
    @JvmStatic fun formatDate(context: Context, date: Calendar): String =
        DateFormat.getMediumDateFormat(context).format(date.time)

    @JvmStatic fun formatDateTime(context: Context, date: Calendar): String =
        formatDate(context, date) + " " + DateFormat.getTimeFormat(context).format(date.time)
}
