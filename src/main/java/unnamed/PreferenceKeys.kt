/*
 * Names of the app's SharedPreferences files and keys, read through the companion object as fields
 * or as functions.
 */
package unnamed

/** Names of the app's SharedPreferences files and keys. */
class PreferenceKeys {
    companion object {
        /**
         * Points at the companion object itself, so Java code can write
         * PreferenceKeys.instance.preferencesName().
         */
        @JvmField val instance = this

        val preferencesName = "com.melsatro.national.mobile.preferences"
        val virtualPassPreferencesName = "com.melsatro.national.mobile.virtualpass"
        val privacyOptInKey = "privacy_opt_in"
        val lastAppLaunchKey = "last_app_launch"
        val timedAccessKey = "timed_access"
        val foreSeeCheckKey = "foresee_check"
        val firstLaunchKey = "first_launch"
        val readyLineKey = "ready_line"
        val vehicleDescriptionKey = "vehicle_description"
        val modelNameKey = "model_name"
        val rememberLoginKey = "remember_login"

        /**
         * This function and the next three all return the same file name.
         */
        fun preferencesName(): String = preferencesName
        fun prefsName(): String = preferencesName
        fun preferencesFileName(): String = preferencesName
        fun sharedPreferencesName(): String = preferencesName
        fun lastSplashShown(): String = "LAST_SPLASH_SHOWN"
        fun vehicleVinKey(): String = "vehicle_vin"
        fun rentalPersistedKey(): String = "rental_persisted"
        fun showTemporarySessionButtonsKey(): String = "show_temporary_session_buttons"
        fun playServicesDialogDisabledKey(): String = "play_services_dialog_disabled"
    }
}
