/*
 * Keeps the installed version in the app's private preferences and turns a change of version name
 * between calls of updateVersion into a lasting updated flag, which this class never clears.
 * isUpdated and versionName only read those stored values.
 */
package unnamed

import android.content.Context

/** Remembers the installed version, and that it came as an update (kept, so that What's new can still show on a later start). */
class VersionInteractor(context: Context) {
    private val preferences = context.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)

    val isUpdated: Boolean get() = preferences.getBoolean(KEY_UPDATED, false)

    val versionName: String? get() = preferences.getString(KEY_VERSION_NAME, null)

    fun updateVersion(lastUpdateTime: Long, versionName: String, versionCode: Int) {
        val previous = preferences.getString(KEY_VERSION_NAME, null)
        // A first install, with no stored name, is not an update: stored "5.1" then "5.2" sets the
        // flag, while nothing stored then "5.2" does not.
        if (previous != null && previous != versionName) preferences.edit().putBoolean(KEY_UPDATED, true).apply()
        if (previous != versionName) Logger.log("App version $previous -> $versionName ($versionCode)")
        // The new name is written after the comparisons above, so they see the value from the
        // previous call.
        preferences.edit().putString(KEY_VERSION_NAME, versionName).putInt(KEY_VERSION_CODE, versionCode)
            .putLong(KEY_LAST_UPDATE, lastUpdateTime).apply()
    }

    companion object {
        private const val KEY_VERSION_NAME = "app_version_name"
        private const val KEY_VERSION_CODE = "app_version_code"
        private const val KEY_LAST_UPDATE = "app_last_update_time"
        private const val KEY_UPDATED = "app_updated"
    }
}
