package unnamed

import android.content.Context
import com.melsatro.national.mobile.session.EhiApplication

/**
 * Where the analytics interactors put their events: each event goes to the log, and the latest ones
 * are kept, for a screen or a test to read back. While data collection is off (the settings' switch) none is recorded.
 */
object AnalyticsLog {
    private const val KEEP = 100
    private val events = ArrayDeque<String>()

    @JvmStatic @Synchronized fun record(source: String, event: String, data: Map<String, Any?> = emptyMap()) {
        if (!EhiApplication.getInstance().getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)
                .getBoolean(PreferenceKeys.privacyOptInKey, true)) return
        val line = if (data.isEmpty()) "$source: $event" else "$source: $event $data"
        Logger.log("Analytics $line")
        events.addLast(line)
        while (events.size > KEEP) events.removeFirst()
    }

    @JvmStatic @Synchronized fun recent(): List<String> = events.toList()

    /** Erases the kept events (the settings screen's erase). */
    @JvmStatic @Synchronized fun clear() = events.clear()
}
