package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult

/** The device's last known location, from the platform's location providers. */
class LocationServicesManager(private val context: Context) {
    interface ConnectionCallbacks {
        fun onConnected(bundle: Bundle?)
        fun onConnectionSuspended(cause: Int)
    }

    interface ConnectionFailedListener {
        fun onConnectionFailed(connectionResult: ConnectionResult)
    }

    /** The newest fix of the enabled providers, or null (also without location permission). */
    fun lastLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
