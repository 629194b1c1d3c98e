/*
 * Shows the rental in progress from the session. It fills the card on attachView and keeps the
 * view until detachView for the button handlers. hasNewData is set by the caller before attaching
 * and is consumed there, and only then is the rate-the-app prompt considered. A shared-preferences
 * flag for each confirmation number stops the prompt from showing twice for one rental.
 */
package unnamed

import android.content.Context
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import javax.inject.Inject

/**
 * The on-rent card: the rented vehicle of the session's rental, its survey, extension and return
 * location; on freshly loaded data, the rate-the-app prompt once per rental.
 */
class MainOnRentPresenter @Inject constructor(
    private val context: Context,
    private val session: Session,
    private val nmaAnalyticsInteractor: NmaAnalyticsInteractor
) {
    private var view: MainOnRentView? = null
    /**
     * True only between setHasNewData(true) and the next attachView that finds a rental.
     */
    private var hasNewData = false

    fun setHasNewData(hasNewData: Boolean) {
        this.hasNewData = hasNewData
    }

    fun hasNewData(): Boolean = hasNewData

    /**
     * A session rental summary counts only when it is itself an MsiCrosRental; otherwise the
     * current rental is used.
     */
    private fun rental(): MsiCrosRental? = session.rentalSummary as? MsiCrosRental ?: session.currentRental

    fun attachView(view: MainOnRentView) {
        this.view = view
        val rental = rental()
        view.showVehicle(rental?.vehicleDetails ?: rental?.vehicle)
        view.showHideButtonRateThisVehicle(!rental?.rateThisVehicleUrl.isNullOrBlank())
        view.outputDebugInfo(rental)
        if (hasNewData && rental != null) {
            // The flag is reset even when the rental was already prompted, so later attaches skip
            // the preference read.
            hasNewData = false
            val preferences = context.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)
            val key = KEY_RATE_PROMPTED + rental.confirmationNumber
            if (!preferences.getBoolean(key, false)) {
                // Written before showing the dialog: for confirmation number "ABC1" the key
                // "rate_the_app_prompted_ABC1" is set once and stays true.
                preferences.edit().putBoolean(key, true).apply()
                view.showRateTheAppDialog()
            }
        }
    }

    fun detachView() {
        view = null
    }

    fun onExtendRentalClicked() {
        nmaAnalyticsInteractor.track("home:onRent:extendRental")
        view?.showExtendRentalScreen()
    }

    fun onRateThisVehicleClicked() {
        val url = rental()?.rateThisVehicleUrl ?: return
        nmaAnalyticsInteractor.track("home:onRent:rateThisVehicle")
        view?.showWebSurvey(url)
    }

    /** The return location, with its way-finding shown when the rental carries some. */
    fun onLocationDetailsClicked() {
        val location = rental()?.returnLocation ?: return
        // The location's id is preferred and its station id used only when the id is missing; with
        // neither, nothing opens.
        val id = location.id ?: location.stationId ?: return
        view?.showLocationDetailsScreen(id, location.wayFinding != null, null)
    }

    companion object {
        private const val KEY_RATE_PROMPTED = "rate_the_app_prompted_"
    }
}
