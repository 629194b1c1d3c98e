/*
 * Implemented by the booking flow's host. Through it the host is told to show the outage screen,
 * gets a failed trip modification with its full response, or gets the reservation opened for
 * modification.
 */
package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS

/** What ReservationPresenter hands back to the booking flow's host. */
interface ReservationCallbacks {
    fun showOutageScreen()
    fun onTripModifyError(appClientResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>)
    fun onTripInitiateModifySuccess(gboRentalReservationResponse: GboRentalReservationResponse)
}
