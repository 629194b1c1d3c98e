/*
 * Builds the airline list once in attachView, with a label entry at index 0, and maps list
 * positions to a selected airline. Accepting or declining both go through send. send calls the
 * reservation interactor and writes the choice into ReservationState only when the call succeeds
 * and a view is still attached.
 */
package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalAirlineDetails
import com.melsatro.generated.gbo.rental.models.GboRentalAirlineInformation
import javax.inject.Inject

/**
 * Meet and greet: the pickup airport's airlines (after a first "airline" entry that selects none);
 * accepting needs an airline and a flight number and sends the level of service (gbo-rental
 * levelOfService) with meet and greet accepted, declining sends it refused; both go on to the extras.
 */
class MeetGreetPresenter(private val reservationState: ReservationState, private val airlineLabel: String) {
    @Inject lateinit var reservationInteractor: ReservationInteractor
    private var view: MeetGreetView? = null
    private var airlines: List<GboRentalAirlineDetails> = emptyList()
    private var selected: GboRentalAirlineDetails? = null

    fun attachView(view: MeetGreetView) {
        this.view = view
        // The label entry has a null code and takes index 0, so list positions match the view's
        // spinner rows.
        airlines = listOf(GboRentalAirlineDetails(null, airlineLabel)) +
            (reservationInteractor.response?.pickupLocation?.airlineDetails ?: emptyList())
        val info = reservationState.airlineInformation
        // The label entry is skipped here: with no saved airline the code is null and would
        // otherwise match the label.
        selected = airlines.drop(1).firstOrNull { it.code == info?.code }
        view.updateAirlineSelection(airlines, selected?.code, info?.flightNumber)
    }

    fun detachView() {
        view = null
    }

    fun selectAirline(position: Int) {
        // Position 0 or an out-of-range position selects nothing, which disables the flight number
        // and clears it.
        selected = if (position > 0) airlines.getOrNull(position) else null
        view?.setFlightNumberViewEnabled(selected != null)
        if (selected == null) view?.setFlightNumberText(null)
    }

    fun acceptMeetGreet(flightNumber: String) {
        val airline = selected
        // A missing airline or a blank flight number shows an empty error text and sends nothing.
        if (airline == null || flightNumber.isBlank()) {
            view?.showError("")
            return
        }
        send(true, GboRentalAirlineInformation(airline.code, flightNumber.trim()))
    }

    fun declineMeetGreet() = send(false, null)

    private fun send(accepted: Boolean, airlineInformation: GboRentalAirlineInformation?) {
        view?.hideError()
        view?.showProgressIndicator()
        reservationInteractor.levelOfService(accepted) { result ->
            val view = view ?: return@levelOfService
            view.hideProgressIndicator()
            if (!result.isSuccess) {
                view.showError(result.errorMessage() ?: "")
                return@levelOfService
            }
            // The choice is written only after the server accepts it; a declined meet and greet
            // clears the airline information.
            reservationState.isMeetAndGreet = accepted
            reservationState.airlineInformation = airlineInformation
            view.showReservationProductsScreen()
        }
    }
}
