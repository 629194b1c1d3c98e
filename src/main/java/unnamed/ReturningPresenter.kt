package unnamed

import android.content.Context
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.util.LocalNotificationUtils
import javax.inject.Inject

/**
 * The returning-soon / overdue card: where and when the vehicle goes back (overdue in the error
 * style), its survey, its return location, and the return reminder.
 */
class ReturningPresenter @Inject constructor(private val context: Context, private val session: Session) {
    private var view: ReturningView? = null

    private fun rental(): MsiCrosRental? = session.rentalSummary as? MsiCrosRental ?: session.currentRental

    fun attachView(view: ReturningView) {
        this.view = view
        val rental = rental() ?: return
        val location = rental.returnLocation
        view.setAirportText(listOfNotNull(location?.name, location?.airportCode).filter { it.isNotBlank() }.joinToString(" - "))
        rental.returnTime?.let { view.setViewRentalTime(it) }
        if (MileageTextFormatter.getRentalState(rental) == MsiCrosRentalState.OVER_DUE) {
            view.setOverDueRentalStateView()
            view.setReturnDateView()
        }
        if (rental.rateThisVehicleUrl.isNullOrBlank()) view.hideRateThisVehicleButton() else view.setRateThisVehicleButton()
        view.checkLocationPermission(rental)
    }

    fun scheduleNotification(notificationData: LocalNotificationUtils.NotificationData?) {
        notificationData?.let { LocalNotificationUtils.schedule(context, it) }
    }

    fun onRateVehicleClicked() {
        rental()?.rateThisVehicleUrl?.let { view?.showWebSurvey(it) }
    }

    /** The return location's page, which loads its details itself. */
    fun onLocationDetailsClicked() {
        val rental = rental() ?: return
        val id = rental.returnLocation?.id ?: rental.returnLocation?.stationId ?: return
        view?.showLocationDetailScreen(id, true, rental.levelOfService)
    }

    /** Without a connection the location's page can't load. */
    fun onOfflineLocationDetailsClicked() {
        view?.showNetworkError()
    }
}
