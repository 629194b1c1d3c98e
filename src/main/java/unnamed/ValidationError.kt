package unnamed

import android.widget.TextView

/** A form entry that failed a check: its error code, the message to show and the field to mark (if any). */
data class ValidationError(val code: String, val message: String, val field: TextView?)
