/*
 * Wraps the two Virtual Aisle calls of the backend service in ServiceResponse.enqueue, handing
 * each result to the caller's callback, and checks the camera permission for the barcode scanner.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosSessionSyncRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleInitiateRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleVehiclesRS
import com.melsatro.national.mobile.session.EhiApplication

/** The arriving card's backend calls (the app's RawMsiService2) and the camera permission. */
class ArrivingRepository(private val context: Context) {

    /**
     * Resolved again on every access. The application context must be an EhiApplication, or the
     * cast throws.
     */
    private val service get() = (context.applicationContext as EhiApplication).mainComponent.rawMsiService2()

    fun initiateVirtualAisle(request: MsiCrosVirtualAisleInitiateRQ, done: (ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>) -> Unit) {
        ServiceResponse.enqueue(service.initiateVA(request), MsiCrosErrorRS::class.java, done)
    }

    fun retrieveVehicles(rentalRS: MsiCrosRentalRS, done: (ServiceResponse<MsiCrosVirtualAisleVehiclesRS, MsiCrosErrorRS>) -> Unit) {
        // Uses the initiation response: its flowToken is passed as is, and its sessionSyncId is
        // wrapped in MsiCrosSessionSyncRQ.
        ServiceResponse.enqueue(service.retrieveVehicles(rentalRS.flowToken, MsiCrosSessionSyncRQ(rentalRS.sessionSyncId)), MsiCrosErrorRS::class.java, done)
    }

    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}
