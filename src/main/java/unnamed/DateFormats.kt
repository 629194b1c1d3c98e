package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** The date patterns of the card expiry pickers. */
object DateFormats {
    /** e.g. "March 2027", the picker's title. */
    @JvmStatic fun dateFormat(): DateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    /** e.g. "03/2027". */
    @JvmStatic fun monthYearFormat(): DateFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())

    /** e.g. "2027-03-14T09:30:00", the times that the web pages hand to the formatter. */
    @JvmStatic fun parser(): DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
}
