package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleInitiateRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrossVehicleVinRQ
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import javax.inject.Inject

/**
 * The ticket (rental agreement) calls of Virtual Exit: start the flow for a rental
 * (POST api/rentals/initiate/vexit) and find the scanned vehicle by its VIN
 * (POST api/rentals/{flow_token}/vexit/vehicle).
 */
class TicketInteractor @Inject constructor(private val service: RawMsiService2) {

    fun initiateVirtualExit(request: MsiCrosVirtualAisleInitiateRQ, done: (ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>) -> Unit) {
        ServiceResponse.enqueue(service.initiateVirtualExit(request), MsiCrosErrorRS::class.java, done)
    }

    fun vehicleByVin(flowToken: String?, vin: String, sessionSyncId: String?, done: (ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>) -> Unit) {
        val request = MsiCrossVehicleVinRQ()
        request.vin = vin
        request.sessionSyncId = sessionSyncId
        ServiceResponse.enqueue(service.getVehicleByVINVirtualExit(flowToken, request), MsiCrosErrorRS::class.java, done)
    }
}
