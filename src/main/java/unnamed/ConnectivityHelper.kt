package unnamed

import android.content.Context

/** Whether the home screen can reload from the servers. */
object ConnectivityHelper {
    @JvmStatic fun hasConnection(context: Context?): Boolean = AuthStateChecker.isNetworkAvailable(context)
}
