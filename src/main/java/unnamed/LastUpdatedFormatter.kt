package unnamed

import android.content.Context
import android.text.format.DateFormat
import java.util.Date

/** "<label> <time>" for the moment the home screen's data was loaded, with the member's first name if known. */
object LastUpdatedFormatter {
    @JvmStatic
    fun format(context: Context, label: String, firstName: String?): String {
        val time = DateFormat.getTimeFormat(context).format(Date())
        return if (firstName.isNullOrBlank()) "$label $time" else "$firstName · $label $time"
    }
}
