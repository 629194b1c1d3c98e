/*
 * The home screen's side of HomePresenter: the results of the rental and profile loads, the
 * sign-in, session-expiry and upgrade dialogs, and the one-time reminders. The presenter holds it
 * after attach and calls it from its network callbacks.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.home.HomeActivity

/** What HomePresenter asks of the home screen. */
interface HomeView {
    /** The home screen's click handlers, which its trip cards take over. */
    var createReservationListener: HomeActivity.CreateReservationListener?
    var myTripsDetailsListener: HomeActivity.MyTripsDetailsListener?
    var launchProfileListener: HomeActivity.LaunchProfileListener?

    fun onRetrieveRentalSuccess()
    /**
     * HomePresenter passes null when signing in again fails without an HTTP answer.
     */
    fun onRetrieveRentalError(response: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>?)
    fun onRetrieveProfileSuccess(typeOfMsiFlow: MsiFlowType)
    fun onRetrieveProfileFailure()
    fun onRetrieveProfileError()
    fun updateScreen(rentalDataChanged: Boolean)
    /**
     * Shown on a 401 while a username is remembered, and again after a rejected password.
     */
    fun showPromptForPasswordDialog()
    fun logUserOut()
    fun showForceUpgradeScreen()
    fun showNewFeaturesModal()
    fun showSessionExpireDialog(sessionExpireDialogFragmentClass: Class<SessionExpireDialogFragment>, title: String, sessionExpireMessage: String)
    fun showDataCollectionReminder()
    fun showForeSeeIfEligible()
    fun dismissCurrentDialog()
    fun showLoginProgressDialog()
    fun showProfileRetrieveDialog()
}
