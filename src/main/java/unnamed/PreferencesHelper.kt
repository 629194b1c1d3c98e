/*
 * Wraps the app's main preferences file with typed properties. Each setter writes one key with
 * apply(), which saves asynchronously. The sign-in and fingerprint flags default to false when
 * unset, and the one-club switch defaults to true. Several read-only members are extra names for
 * that one switch.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The member's stored sign-in choices and the local feature switches, kept in the app's preferences. */
class PreferencesHelper(context: Context) {
    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)

    /**
     * Setting null stores null through putString, which SharedPreferences treats as removing the
     * key.
     */
    var username: String?
        get() = preferences.getString(KEY_USERNAME, null)
        set(value) = preferences.edit().putString(KEY_USERNAME, value).apply()

    var savedPassword: String?
        get() = preferences.getString(KEY_PASSWORD, null)
        set(value) = preferences.edit().putString(KEY_PASSWORD, value).apply()

    var isPasswordLoginEnabled: Boolean
        get() = preferences.getBoolean(KEY_PASSWORD_LOGIN, false)
        set(value) = preferences.edit().putBoolean(KEY_PASSWORD_LOGIN, value).apply()

    var isFingerprintEnabled: Boolean
        get() = preferences.getBoolean(KEY_FINGERPRINT, false)
        set(value) = preferences.edit().putBoolean(KEY_FINGERPRINT, value).apply()

    var isFingerprintPending: Boolean
        get() = preferences.getBoolean(KEY_FINGERPRINT_PENDING, false)
        set(value) = preferences.edit().putBoolean(KEY_FINGERPRINT_PENDING, value).apply()

    /** The local switch for the Emerald Club (one-club) screens; on unless turned off. */
    var oneClubCutoverEnabled: Boolean
        get() = preferences.getBoolean(KEY_ONE_CLUB, true)
        set(value) = preferences.edit().putBoolean(KEY_ONE_CLUB, value).apply()

    /**
     * This function and the next four all read oneClubCutoverEnabled.
     */
    fun isOneClubCutoverEnabled(): Boolean = oneClubCutoverEnabled
    fun isEnableOneClubCutover(): Boolean = oneClubCutoverEnabled
    fun isOneClubEnabled(): Boolean = oneClubCutoverEnabled
    fun isOneClubCutoverActive(): Boolean = oneClubCutoverEnabled
    val isEmeraldEnabled: Boolean get() = oneClubCutoverEnabled

    fun getLoginName(): String? = username

    companion object {
        private const val KEY_USERNAME = "login_username"
        private const val KEY_PASSWORD = "login_password"
        private const val KEY_PASSWORD_LOGIN = "password_login_enabled"
        private const val KEY_FINGERPRINT = "fingerprint_enabled"
        private const val KEY_FINGERPRINT_PENDING = "fingerprint_pending"
        /**
         * The key the one-club switch is stored under; while it is unset, the switch reads true.
         */
        private const val KEY_ONE_CLUB = "one_club_cutover_enabled"
    }
}
