package unnamed

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.LocationManager
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalLocation
import javax.inject.Inject

/**
 * Watches the arrival at a pickup branch: a proximity alert around the branch's address, which
 * broadcasts ACTION_ARRIVED with the branch id when the device enters it.
 */
class GeoFenceService @Inject constructor(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun watch(location: MsiCrosRentalLocation) {
        val address = ClipboardCopier.formatAddress(location.address)
        if (address.isBlank() || !Geocoder.isPresent()) return
        // The address lookup blocks, so it runs off the main thread.
        Thread {
            val place = try { Geocoder(context).getFromLocationName(address, 1)?.firstOrNull() } catch (e: Exception) { null } ?: return@Thread
            val intent = Intent(ACTION_ARRIVED).setPackage(context.packageName).putExtra(EXTRA_LOCATION_ID, location.id)
            val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            manager.addProximityAlert(place.latitude, place.longitude, RADIUS_METERS, -1, pending)
        }.start()
    }

    companion object {
        const val ACTION_ARRIVED = "com.melsatro.national.mobile.ARRIVED_AT_BRANCH"
        const val EXTRA_LOCATION_ID = "location_id"
        private const val RADIUS_METERS = 500f
    }
}
