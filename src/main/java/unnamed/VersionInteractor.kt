package unnamed

import android.content.Context

/** Remembers the installed version, so that the first start after an update can be told apart. */
class VersionInteractor(context: Context) {
    private val preferences = context.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)

    var isUpdated = false
        private set

    val versionName: String? get() = preferences.getString(KEY_VERSION_NAME, null)

    fun updateVersion(lastUpdateTime: Long, versionName: String, versionCode: Int) {
        val previous = preferences.getString(KEY_VERSION_NAME, null)
        isUpdated = previous != null && previous != versionName
        if (previous != versionName) Logger.log("App version $previous -> $versionName ($versionCode)")
        preferences.edit().putString(KEY_VERSION_NAME, versionName).putInt(KEY_VERSION_CODE, versionCode)
            .putLong(KEY_LAST_UPDATE, lastUpdateTime).apply()
    }

    companion object {
        private const val KEY_VERSION_NAME = "app_version_name"
        private const val KEY_VERSION_CODE = "app_version_code"
        private const val KEY_LAST_UPDATE = "app_last_update_time"
    }
}
