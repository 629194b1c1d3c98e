/*
 * Counts calls to prompt in the app's shared preferences and shows the rate-the-app dialog only on
 * the call that brings the count to five.
 */
package unnamed

import android.content.Context
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.dialog.RateTheAppDialogFragment

/** Asks once, on the fifth loaded home screen, to rate the app. */
object AppRatingHelper {
    private const val KEY_HOME_LOADS = "rate_the_app_home_loads"
    private const val LOADS_BEFORE_PROMPT = 5

    @JvmStatic
    fun prompt(activity: BaseActivity) {
        val preferences = activity.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)
        // An unset count reads as 0, so the fifth call writes 5 and shows the dialog, and every
        // later call writes a larger number that never matches again.
        val loads = preferences.getInt(KEY_HOME_LOADS, 0) + 1
        preferences.edit().putInt(KEY_HOME_LOADS, loads).apply()
        if (loads == LOADS_BEFORE_PROMPT) {
            activity.showDialog(RateTheAppDialogFragment::class.java, RateTheAppDialogFragment.Companion().createArguments(
                activity.getString(R.string.rate_the_app_title), activity.getString(R.string.rate_the_app_message),
                activity.javaClass.simpleName))
        }
    }
}
