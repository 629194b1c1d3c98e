package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.melsatro.national.mobile.session.EhiApplication

/** Network and sign-in state as the screens ask for it before a call. */
object AuthStateChecker {
    @JvmField val Companion = this
    @JvmField val instance = this

    /** Key of a boolean preference that turns the offline notice off (default on). */
    const val CONNECTIVITY_CHECK_KEY = "connectivity_check_enabled"

    @Suppress("DEPRECATION")
    @JvmStatic fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic fun isOnline(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic fun isConnectivityCheckEnabled(context: Context): Boolean =
        context.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)
            .getBoolean(CONNECTIVITY_CHECK_KEY, true)

    /** Signed in means the session holds a member's auth token. */
    @JvmStatic fun isLoggedIn(context: Context?): Boolean = UserAuthState.isLoggedIn(context)

    @JvmStatic fun isLoggedInOrOnline(context: Context?): Boolean =
        isLoggedIn(context) || isNetworkAvailable(context)

    /** Whether the servers can be reached from here: the device's connection is what the app can tell. */
    @JvmStatic fun isServerReachable(context: Context?): Boolean = isNetworkAvailable(context)
}
