/*
 * Declares the calls that ReturningPresenter makes on the returning-soon card. On attach the
 * presenter sets the text, the time and the overdue state through them. On clicks it opens the
 * survey, the location page or a network error.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosBranchLocation
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosLevelOfServiceType
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import java.util.Calendar

/** What ReturningPresenter asks of the returning-soon / overdue card. */
interface ReturningView {
    fun setAirportText(text: String?)
    fun setViewRentalTime(returnTime: Calendar)
    fun setOverDueRentalStateView()
    fun setReturnDateView()
    fun setRateThisVehicleButton()
    fun hideRateThisVehicleButton()
    fun showWebSurvey(rateThisVehicleUrl: String)
    fun checkLocationPermission(rental: MsiCrosRental)
    /**
     * ReturningPresenter always passes checkedIn as true, together with the rental's level of
     * service.
     */
    fun showLocationDetailScreen(locationId: String, checkedIn: Boolean, los: MsiCrosLevelOfServiceType?)
    fun showNetworkError()
    fun showProgressIndicator()
    fun hideProgressIndicator()
    fun showForceUpgradeScreen()
    fun showServerDownScreen(sh: ServiceResponse<MsiCrosBranchLocation, MsiCrosErrorRS>?)
}
