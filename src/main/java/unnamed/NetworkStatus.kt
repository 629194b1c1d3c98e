package unnamed

import android.content.Context

/** Whether the device has a network connection. */
object NetworkStatus {
    @JvmStatic fun isOnline(context: Context?): Boolean = AuthStateChecker.isOnline(context)
}
