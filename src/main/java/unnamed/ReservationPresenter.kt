package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalModifyInitiateReservationRequest
import javax.inject.Inject

/**
 * The booking flow's host presenter: in the modify flow it opens a modify session on the reservation
 * that the trip screens left in the interactor, and hands the answer to the host.
 */
class ReservationPresenter {
    @Inject lateinit var reservationInteractor: ReservationInteractor
    private var callbacks: ReservationCallbacks? = null

    fun attach(callbacks: ReservationCallbacks) {
        this.callbacks = callbacks
    }

    fun detach() {
        callbacks = null
    }

    fun loadTrip() {
        val current = reservationInteractor.response
        val request = GboRentalModifyInitiateReservationRequest(
            contractNumber = current?.contractDetails?.contractNumber,
            coupons = current?.coupons?.mapNotNull { it.code } ?: emptyList())
        reservationInteractor.initiateModify(request) { result ->
            val body = result.body()
            when {
                body != null && result.isSuccess -> callbacks?.onTripInitiateModifySuccess(body)
                result.code >= 500 -> callbacks?.showOutageScreen()
                else -> callbacks?.onTripModifyError(ServiceResponse(null, result.error(), result.code, result.responseType))
            }
        }
    }
}
