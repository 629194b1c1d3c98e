/*
 * Lists the calls made on the on-rent card, from showing the vehicle and debug data to opening the
 * survey, extension, location screens and the rate-the-app dialog.
 */
package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle

/** What MainOnRentPresenter asks of the on-rent card. */
interface MainOnRentView {
    fun showVehicle(vehicle: MsiCrosVehicle?)
    fun showHideButtonRateThisVehicle(shouldShow: Boolean)
    fun showWebSurvey(rateThisVehicleUrl: String)
    fun showExtendRentalScreen()
    /**
     * Opening hours may be null, and the on-rent card passes none.
     */
    fun showLocationDetailsScreen(stationId: String, isOpen: Boolean, hrsToday: GboRentalLevelOfService?)
    fun showProgressIndicator()
    fun hideProgressIndicator()
    fun showRateTheAppDialog()
    fun outputDebugInfo(rental: MsiCrosRental?)
}
