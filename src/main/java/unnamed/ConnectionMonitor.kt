package unnamed

import android.app.Activity
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.melsatro.national.mobile.network.ConnectionChangeReceiver
import java.util.WeakHashMap

/**
 * Follows the connection for a screen while it is in front: register shows the current state at
 * once and then each change (through ConnectionChangeReceiver); unregister stops it.
 */
object ConnectionMonitor {
    private val receivers = WeakHashMap<Activity, ConnectionChangeReceiver>()

    @JvmStatic fun <A> register(activity: A) where A : Activity, A : ConnectionView {
        unregister(activity)
        val connected = AuthStateChecker.isNetworkAvailable(activity)
        activity.updateDisplayForConnectionChange(connected)
        val receiver = ConnectionChangeReceiver(connected)
        receiver.setActiveClassInstance(activity)
        @Suppress("DEPRECATION")
        activity.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        receivers[activity] = receiver
    }

    @JvmStatic fun unregister(activity: Activity) {
        val receiver = receivers.remove(activity) ?: return
        activity.unregisterReceiver(receiver)
    }
}
