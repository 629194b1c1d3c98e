package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleVehiclesRS

/** The Virtual Aisle error screen, as its presenter drives it. */
interface VirtualAisleErrorView {
    fun showProgressIndicator()
    fun dismissProgressIndicator()
    fun showVehicleChoiceScreen(vehiclesRS: MsiCrosVirtualAisleVehiclesRS)
    fun onRetrieveVehicleError(appClientResponse: ServiceResponse<MsiCrosVirtualAisleVehiclesRS, MsiCrosErrorRS>)
}
