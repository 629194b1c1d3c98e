/*
 * Keeps a bounded, thread-safe history of failed calls, each stamped with the environment and
 * time, and logs each one.
 */
package unnamed

import com.melsatro.national.mobile.data.local.ErrorLogEntry
import java.util.Calendar

/** Keeps the latest failed service calls, for the debug dialog that a shake opens. */
class ErrorLoggingInteractor(private val environment: String) {
    private val entries = ArrayDeque<ErrorLogEntry>()

    @Synchronized fun logError(tag: String?, failureResponseType: ResponseType?, httpResponseCode: Int, body: String?) {
        entries.addLast(ErrorLogEntry(environment, Calendar.getInstance(), tag, failureResponseType, httpResponseCode, body))
        // Keeps the newest 20: the 21st entry drops the oldest.
        while (entries.size > KEEP) entries.removeFirst()
        Logger.logError("Service error $httpResponseCode", tag, body)
    }

    /**
     * Null while nothing has been logged.
     */
    @Synchronized fun getLastEntry(): ErrorLogEntry? = entries.lastOrNull()

    companion object {
        private const val KEEP = 20
    }
}
