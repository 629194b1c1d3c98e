package unnamed

import android.content.Context

/** The analytics tracking level the app runs with; a new level is stored and logged once. */
class TrackingPatch(context: Context) {
    private val preferences = context.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)

    fun apply(level: Int) {
        if (preferences.getInt(KEY, 0) != level) {
            preferences.edit().putInt(KEY, level).apply()
            Logger.log("Tracking patch $level applied")
        }
    }

    companion object {
        private const val KEY = "tracking_patch"
    }
}
