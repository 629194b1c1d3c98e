/*
 * The upcoming tab's contract: both progress dialogs close through dismissProgressDialog, and a
 * 401 shows the password prompt.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle

/** The My Trips "upcoming" tab, as its presenter drives it. */
interface UpcomingTripsView : ProgressView, Reloadable {
    /**
     * The presenter always passes a non-null list, which is empty after a failure.
     */
    fun updateScreen(upcomingTrips: List<MsiCrosRentalSummary>?)
    fun showTicketRetrievalProgressDialog()
    fun showVirtualPass(rentalSummary: MsiCrosRentalSummary, vehicle: MsiCrosVehicle?)
    fun showPromptForPasswordDialog()
    fun showLoginProgressDialog()
    fun dismissProgressDialog()
    fun showSessionExpireDialog(s: String, sessionExpireMessage: String)
}
