/*
 * Drives the find-a-reservation form. The view is attached, and onResume decides whether the Car &
 * Driver entry shows. findReservation calls the reservation interactor and maps its three callback
 * outcomes onto the view, and each callback first hides the progress indicator that
 * findReservation showed. The view is held as nullable and cleared in onDestroy, so callbacks that
 * arrive after that touch nothing.
 */
package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse
import java.util.Locale
import javax.inject.Inject

/**
 * Finds a reservation by its confirmation number (and the renter's names when signed out) and opens
 * the result; Car & Driver bookings are looked up on their own site, offered in the US only.
 */
class MyTripsFindReservationPresenter @Inject constructor(
    private val reservationInteractor: GboReservationInteractor,
    private val analyticsInteractor: NmaAnalyticsInteractor,
    private val session: Session
) {
    private var view: MyTripsFindReservationView? = null

    fun attachView(view: MyTripsFindReservationView) {
        this.view = view
    }

    fun onResume() {
        // A missing flag set counts as not disabled, because null == true is false, so the entry
        // can still show.
        val carAndDriverOff = session.getFeatureFlags()?.disableCarAndDriver == true
        // The entry shows only when the default locale's country is the US and the flag is off; a
        // device set to en_GB, for example, hides it whatever the flag says.
        if (Locale.getDefault().country == Locale.US.country && !carAndDriverOff) view?.showCarAndDriver() else view?.hideCarAndDriver()
    }

    fun onDestroy() {
        view = null
    }

    fun onSearchClicked() = analyticsInteractor.track("findReservation:search")

    fun onCustomerServiceContactClicked() = analyticsInteractor.trackCustomerServiceTap()

    fun onCarAndDriverClicked() {
        analyticsInteractor.track("findReservation:carAndDriver")
        view?.gotoCarAndDriverFlow()
    }

    fun trackFieldErrors(errors: List<NmaAnalyticsInteractor.FieldError>) =
        analyticsInteractor.track("fieldErrors", mapOf("errors" to errors.joinToString { it.type + ":" + it.message }))

    fun findReservation(confirmationNumber: String, firstName: String?, lastName: String?) {
        view?.showProgressIndicator()
        reservationInteractor.retrieveReservation(confirmationNumber, firstName, lastName, object : GboReservationInteractor.Callback {
            override fun onSuccess(reservation: GboRentalReservationResponse) {
                view?.hideProgressIndicator()
                // The server's confirmation number wins, and the typed one is used only when the
                // response has none. Last name is passed before first name, and canceled is always
                // false here.
                view?.handleNavigation(reservation.confirmationNumber ?: confirmationNumber, lastName, firstName,
                    reservation.pickupLocation?.name, reservation.carClassDetails?.name, reservation.pickupTime, false)
            }

            // Any error status counts as not found, whatever its code, and the form also offers
            // the contact container.
            override fun onError(statusCode: Int) {
                view?.hideProgressIndicator()
                view?.showCouldNotFindReservation()
                view?.showContactContainer()
            }

            override fun onFailure(t: Throwable) {
                view?.hideProgressIndicator()
                view?.showError(t.message ?: t.toString())
            }
        })
    }
}
